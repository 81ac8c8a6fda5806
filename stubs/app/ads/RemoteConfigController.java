// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (Firebase is not served): one per
// application; values come from the activated configs; work runs on the main looper.
package app.ads;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import abt.FirebaseABTesting;
import config.ConfigCacheClient;
import config.ConfigContainer;
import config.ConfigStorage;

/**
 * Keeps one instance, rebuilt whenever the current application changes, with fetched and activated
 * caches running on the main-thread executor. getString reads only the activated configs and gives
 * "" for a missing key, skipping the defaults that Firebase Remote Config checks before falling
 * back to its empty-string default.
 */
public class RemoteConfigController {
    private static RemoteConfigController instance;

    private final Context context;
    public final Executor executor = TaskExecutors.MAIN_THREAD;
    public final ConfigCacheClient fetchedConfigsCache;
    public final ConfigCacheClient activatedConfigsCache;
    public final ConfigFetchHandler fetchHandler;
    public final FirebaseABTesting abTesting = new FirebaseABTesting();

    private RemoteConfigController(Context context) {
        this.context = context;
        fetchedConfigsCache = new ConfigCacheClient(executor, new ConfigStorage(context, "frc_fetch.json"));
        activatedConfigsCache = new ConfigCacheClient(executor, new ConfigStorage(context, "frc_activate.json"));
        fetchHandler = new ConfigFetchHandler(executor, fetchedConfigsCache,
                new ConfigMetadataClient(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE)));
    }

    /** The running application's instance (Firebase takes the application from its init provider). */
    public static synchronized RemoteConfigController getInstance() {
        Application application = ActivityThread.currentApplication();
        if (instance == null || instance.context != application) {
            instance = new RemoteConfigController(application);
        }
        return instance;
    }

    /** The activated value, or "" when there is none. */
    public String getString(String key) {
        Task<ConfigContainer> activated = activatedConfigsCache.get();
        ConfigContainer configs = activated.isSuccessful() ? activated.getResult() : null;
        return configs == null ? "" : configs.configs.optString(key, "");
    }

    public static List<Map<String, String>> toExperimentMaps(JSONArray experiments) throws JSONException {
        List<Map<String, String>> maps = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = experiment.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, experiment.getString(key));
            }
            maps.add(map);
        }
        return maps;
    }
}
