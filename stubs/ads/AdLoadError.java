// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for MediationAdLoadCallback, DispatchHolder, DispatchAdapter; plain bodies.
package ads;

public class AdLoadError {
    public int code;
    public String message;
    public String domain;

    public Object toParcel() {
        return null;
    }
}
