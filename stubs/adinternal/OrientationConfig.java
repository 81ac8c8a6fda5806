// Stand-in for the Google Mobile Ads SDK's app-open orientation parcel (the SDK is not served).
package adinternal;

public class OrientationConfig {
    public final int orientation;

    public OrientationConfig(int orientation) {
        this.orientation = orientation;
    }
}
