// Stand-in for Firebase Remote Config's fetch continuation (Firebase is not served): hands the
// cached fetched configs and the minimum fetch interval to the fetch handler.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import config.ConfigContainer;

public class FetchContinuation implements Continuation<ConfigContainer, Task<ConfigFetchHandler.FetchResponse>> {
    public final ConfigFetchHandler handler;
    public final long minimumFetchIntervalInSeconds;

    public FetchContinuation(ConfigFetchHandler handler, long minimumFetchIntervalInSeconds) {
        this.handler = handler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    @Override
    public Task<ConfigFetchHandler.FetchResponse> then(Task<ConfigContainer> cachedFetchConfigsTask) {
        return handler.fetchIfCacheExpiredAndNotThrottled(cachedFetchConfigsTask, minimumFetchIntervalInSeconds);
    }
}
