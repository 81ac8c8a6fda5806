// Stand-in for Firebase Remote Config's ConfigFetchHandler (Firebase is not served): the backend's
// answer is the data file named by `backend` beside this class (remote_config.json); a missing or
// unreadable file fails the fetch. No throttling: every fetch asks the backend.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

import app.ads.NativeAdLoadedListener;
import config.ConfigCacheClient;
import config.ConfigContainer;

public class ConfigFetchHandler {
    /** The library's default minimum fetch interval: 12 hours. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;

    public final Executor executor;
    public final ConfigCacheClient fetchedConfigsCache;
    public final ConfigMetadataClient metadataClient;
    public String backend = "remote_config.json";

    public ConfigFetchHandler(Executor executor, ConfigCacheClient fetchedConfigsCache, ConfigMetadataClient metadataClient) {
        this.executor = executor;
        this.fetchedConfigsCache = fetchedConfigsCache;
        this.metadataClient = metadataClient;
    }

    /** Fetches from the backend, caches the configs as fetched and answers with the response. */
    public Task<FetchResponse> fetchIfCacheExpiredAndNotThrottled(Task<ConfigContainer> cachedFetchConfigsTask,
                                                        long minimumFetchIntervalInSeconds) {
        // Both arguments are ignored, so every call fetches, unlike Firebase, which skips fetching
        // while the cached configs are younger than the interval.
        ConfigContainer fetched;
        try (InputStream in = ConfigFetchHandler.class.getResourceAsStream(backend)) {
            if (in == null) {
                throw new FileNotFoundException(backend);
            }
            JSONObject response = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            fetched = new ConfigContainer(response.getJSONObject("entries"), response.getJSONArray("experimentDescriptions"));
        } catch (IOException | JSONException ex) {
            return Tasks.forException(ex);
        }
        return fetchedConfigsCache.put(fetched).onSuccessTask(executor, new NativeAdLoadedListener(new FetchResponse(fetched)));
    }

    /** The fetch response. */
    public static class FetchResponse {
        public final ConfigContainer fetchedConfigs;

        public FetchResponse(ConfigContainer fetchedConfigs) {
            this.fetchedConfigs = fetchedConfigs;
        }
    }
}
