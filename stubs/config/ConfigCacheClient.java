// Stand-in for Firebase Remote Config's ConfigCacheClient (Firebase is not served): a ConfigStorage
// with its container cached in memory as a task; reads and writes run on the given executor.
package config;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public class ConfigCacheClient {
    private final Executor executor;
    public final ConfigStorage storage;
    public Task<ConfigContainer> cachedTask;

    public ConfigCacheClient(Executor executor, ConfigStorage storage) {
        this.executor = executor;
        this.storage = storage;
    }

    public synchronized Task<ConfigContainer> get() {
        if (cachedTask == null || (cachedTask.isComplete() && !cachedTask.isSuccessful())) {
            cachedTask = Tasks.call(executor, storage::read);
        }
        return cachedTask;
    }

    public Task<ConfigContainer> put(ConfigContainer container) {
        return Tasks.call(executor, () -> {
            storage.write(container);
            synchronized (this) {
                cachedTask = Tasks.forResult(container);
            }
            return container;
        });
    }
}
