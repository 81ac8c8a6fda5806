/*
 * Receives the outcome of one interstitial load for a VoiceSmsFragment. A loaded ad is stored on
 * the fragment and given a callback that reloads it after dismissal. A failure clears the stored
 * ad and, only when the failed id matches the "third_a_interstitial" setting, retries once with
 * the "third_interstitial" id.
 */
package app.dialer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import utils.AdConfig;

public class InterstitialLoadCallback2 extends InterstitialAdLoadCallback {

    /**
     * Gives the activity for config lookups and ad loads, and owns the interstitialAd field that
     * this callback fills or clears.
     */
    public final VoiceSmsFragment fragment;
    /**
     * Id used by this load; onAdFailedToLoad compares it with the primary setting to decide
     * whether to fall back.
     */
    public final String adUnitId;

    public InterstitialLoadCallback2(VoiceSmsFragment fragment, String adUnitId) {
        this.fragment = fragment;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        fragment.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new ReloadInterstitialCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adLoadResult) {
        // Cleared first, so after a failure the fragment does not keep an ad from an earlier load.
        this.fragment.interstitialAd = null;
        // fall back to the second interstitial ad unit
        if (this.adUnitId.matches(AdConfig.getString(this.fragment.activity, "third_a_interstitial"))) {
            String adUnitId = AdConfig.getString(this.fragment.activity, "third_interstitial");
            // String.matches treats the configured primary id as a regex. The fallback callback
            // carries the fallback id, so its own failure ends the chain unless that id also
            // matches the primary setting.
            InterstitialAd.load(this.fragment.activity, adUnitId, new AdRequest(new AdRequest.Builder()), new InterstitialLoadCallback2(this.fragment, adUnitId));
        }
    }
}
