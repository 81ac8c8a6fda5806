// Stand-in for the Google Mobile Ads SDK's internal ad size parcel (the SDK is not served).
package adinternal;

public class AdSizeConfig {
    public final String format;

    private AdSizeConfig(String format) {
        this.format = format;
    }

    public static AdSizeConfig appOpen() {
        return new AdSizeConfig("app_open");
    }
}
