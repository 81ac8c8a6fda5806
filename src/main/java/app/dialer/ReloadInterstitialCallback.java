/*
 * Full-screen callback attached to each loaded interstitial. After the user dismisses the ad, it
 * starts a fresh load with the "third_a_interstitial" id so the fragment gets a new ad. It ignores
 * show failures, shows and impressions.
 */
package app.dialer;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import utils.AdConfig;

public class ReloadInterstitialCallback extends FullScreenContentCallback {

    /**
     * Used only to reach the fragment whose interstitialAd field the new load fills.
     */
    public final InterstitialLoadCallback2 interstitialHolder;

    public ReloadInterstitialCallback(InterstitialLoadCallback2 interstitialHolder) {
        this.interstitialHolder = interstitialHolder;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        VoiceSmsFragment fragment = interstitialHolder.fragment;
        String adUnitId = AdConfig.getString(fragment.activity, "third_a_interstitial");
        // A new InterstitialLoadCallback2 stores the next ad on the same fragment and attaches
        // another of these callbacks, so the reload repeats after every dismissal.
        InterstitialAd.load(fragment.activity, adUnitId, new AdRequest(new AdRequest.Builder()), new InterstitialLoadCallback2(fragment, adUnitId));
    }
}
