// Stand-in for the Google Mobile Ads SDK's AdListener (the SDK is not served): told when a
// native or banner ad fails to load.
package app.mobileads;

import com.google.android.gms.ads.LoadAdError;

public abstract class NativeAdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
