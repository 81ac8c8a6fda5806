// Stand-in for the Google Mobile Ads SDK's app-open ad (the SDK is not served): show() reports
// shown, impression and dismissed.
package appopen;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import adinternal.AdClient;

public class OpenAd {
    public final String adUnitId;
    private FullScreenContentCallback callback;

    public OpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Ignores activity; the SDK presents in it.
     */
    public void show(Activity activity) {
        AdClient.present(callback);
    }

    public abstract static class LoadCallback {
        public abstract void onLoaded(Object ad);

        public abstract void onLoadFailed(LoadAdError error);
    }
}
