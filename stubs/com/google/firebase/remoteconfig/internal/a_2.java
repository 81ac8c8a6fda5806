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

public class a_2 {
    /** The library's default minimum fetch interval: 12 hours. */
    public static final long i_3 = 43200L;

    public final Executor c;
    public final ConfigCacheClient e;
    public final ConfigMetadataClient g;
    public String backend = "remote_config.json";

    public a_2(Executor c, ConfigCacheClient e, ConfigMetadataClient g) {
        this.c = c;
        this.e = e;
        this.g = g;
    }

    /** Fetches from the backend, caches the configs as fetched and answers with the response. */
    public Task<a_3> fetchIfCacheExpiredAndNotThrottled(Task<ConfigContainer> cachedFetchConfigsTask,
                                                        long minimumFetchIntervalInSeconds) {
        ConfigContainer fetched;
        try (InputStream in = a_2.class.getResourceAsStream(backend)) {
            if (in == null) {
                throw new FileNotFoundException(backend);
            }
            JSONObject response = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            fetched = new ConfigContainer(response.getJSONObject("entries"), response.getJSONArray("experimentDescriptions"));
        } catch (IOException | JSONException ex) {
            return Tasks.forException(ex);
        }
        return e.put(fetched).onSuccessTask(c, new NativeAdLoadedListener(new a_3(fetched)));
    }

    /** The fetch response. */
    public static class a_3 {
        public final ConfigContainer fetchedConfigs;

        public a_3(ConfigContainer fetchedConfigs) {
            this.fetchedConfigs = fetchedConfigs;
        }
    }
}
