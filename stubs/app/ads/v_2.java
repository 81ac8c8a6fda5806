// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings and its Builder (Firebase is
// not served).
package app.ads;

public class v_2 {
    public final long minimumFetchIntervalInSeconds;

    public v_2(b_2 builder, Object unused) {
        this.minimumFetchIntervalInSeconds = builder.a;
    }

    public static class b_2 {
        public long a;
    }
}
