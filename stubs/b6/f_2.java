// Stand-in for Firebase Remote Config's fetch continuation (Firebase is not served): hands the
// cached fetched configs and the minimum fetch interval to the fetch handler.
package b6;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.a_2;

import config.ConfigContainer;

public class f_2 implements Continuation<ConfigContainer, Task<a_2.a_3>> {
    public final a_2 handler;
    public final long minimumFetchIntervalInSeconds;

    public f_2(a_2 handler, long minimumFetchIntervalInSeconds) {
        this.handler = handler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    @Override
    public Task<a_2.a_3> then(Task<ConfigContainer> cachedFetchConfigsTask) {
        return handler.fetchIfCacheExpiredAndNotThrottled(cachedFetchConfigsTask, minimumFetchIntervalInSeconds);
    }
}
