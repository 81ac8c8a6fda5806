// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchTask, AdTask; plain bodies.
package runtime;

public class OverlayOptions {
    public Integer bitmapKey;
    public int backgroundStyle;
    public float backgroundAmount;
}
