// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings and its Builder (Firebase is
// not served).
package app.ads;

public class RemoteConfigSettings {
    public final long minimumFetchIntervalInSeconds;

    public RemoteConfigSettings(Builder builder, Object unused) {
        this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static class Builder {
        /**
         * This starts at 0, unlike Firebase's builder, whose default interval is 12 hours.
         */
        public long minimumFetchIntervalInSeconds;
    }
}
