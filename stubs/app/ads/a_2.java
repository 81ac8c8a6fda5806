// Stand-in for Firebase Remote Config's setConfigSettingsAsync task (Firebase is not served):
// stores the settings' minimum fetch interval in the remote config's metadata.
package app.ads;

import java.util.concurrent.Callable;

public class a_2 implements Callable<Void> {
    public final RemoteConfigController owner;
    public final v_2 settings;

    public a_2(RemoteConfigController owner, v_2 settings) {
        this.owner = owner;
        this.settings = settings;
    }

    @Override
    public Void call() {
        owner.f.g.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds).commit();
        return null;
    }
}
