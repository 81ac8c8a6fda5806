// Stand-in for the Google Mobile Ads SDK's app-open load callback wrapper (the SDK is not served).
package adinternal;

import appopen.OpenAd;

public class AppOpenCallbackWrapper {
    public final OpenAd.LoadCallback callback;
    public final String adUnitId;

    public AppOpenCallbackWrapper(OpenAd.LoadCallback callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }
}
