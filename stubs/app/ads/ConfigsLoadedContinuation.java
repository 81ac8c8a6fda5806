// Stand-in for Firebase Remote Config's activate() continuation (Firebase is not served): once
// both caches are read, puts the fetched configs into the activated cache and hands the put to
// NativeAdLoadedListener kind 0; with nothing fetched it activates nothing.
package app.ads;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

import config.ConfigContainer;

public class ConfigsLoadedContinuation implements Continuation<List<Task<?>>, Task<Boolean>> {
    public final RemoteConfigController owner;
    public final Task<ConfigContainer> fetchedTask;
    public final Task<ConfigContainer> activatedTask;

    public ConfigsLoadedContinuation(RemoteConfigController owner, Task<ConfigContainer> fetchedTask,
                                     Task<ConfigContainer> activatedTask) {
        this.owner = owner;
        this.fetchedTask = fetchedTask;
        this.activatedTask = activatedTask;
    }

    @Override
    public Task<Boolean> then(Task<List<Task<?>>> loaded) {
        if (!fetchedTask.isSuccessful() || fetchedTask.getResult() == null) {
            return Tasks.forResult(false);
        }
        // This activates even when the fetched configs are no newer than the activated ones, where
        // Firebase returns false.
        return owner.activatedConfigsCache.put(fetchedTask.getResult())
                .continueWith(owner.executor, new NativeAdLoadedListener(owner));
    }
}
