// Stand-in for Firebase Remote Config's setConfigSettingsAsync task (Firebase is not served):
// stores the settings' minimum fetch interval in the remote config's metadata.
package app.ads;

import java.util.concurrent.Callable;

public class SetConfigSettingsTask implements Callable<Void> {
    public final RemoteConfigController owner;
    public final RemoteConfigSettings settings;

    public SetConfigSettingsTask(RemoteConfigController owner, RemoteConfigSettings settings) {
        this.owner = owner;
        this.settings = settings;
    }

    @Override
    public Void call() {
        // Only the fetch interval is stored here. Firebase also stores the fetch timeout.
        owner.fetchHandler.metadataClient.preferences.edit().putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds).commit();
        return null;
    }
}
