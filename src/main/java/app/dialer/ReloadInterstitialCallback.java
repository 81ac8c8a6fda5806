package app.dialer;

import adsdk.AdError;
import adsdk.AdListener;
import adsdk.AdRequest;
import common.AdConfig;
import interstitial.InterstitialAd;

/**
 * Attached to each loaded interstitial. Its only action is to start loading the next interstitial.
 */
public class ReloadInterstitialCallback extends AdListener {

    public final InterstitialLoadCallback2 interstitialHolder;

    public ReloadInterstitialCallback(InterstitialLoadCallback2 interstitialHolder) {
        this.interstitialHolder = interstitialHolder;
    }

    @Override
    public void onAdLoaded(AdError adError) {
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdDismissed() {
    }

    /**
     * Always reloads from "third_a_interstitial", even when the current ad came from the fallback
     * unit. Each new cycle therefore starts with the primary unit.
     */
    @Override
    public void reloadInterstitial() {
        VoiceSmsFragment fragment = interstitialHolder.fragment;
        String adUnitId = AdConfig.getString(fragment.activity, "third_a_interstitial");
        InterstitialAd.load(fragment.activity, adUnitId, new AdRequest(new AdRequest.AdRequestBuilder()), new InterstitialLoadCallback2(fragment, adUnitId));
    }
}
