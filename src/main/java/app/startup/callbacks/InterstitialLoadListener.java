/*
 * Interstitial load callback shared by two screens, told apart by kind. Both load results go
 * through setAd, which writes the ad field of the matching screen.
 */
package app.startup.callbacks;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.special.app.collection.voice_call_dialer.Activity.HomeActivity;
import com.special.app.collection.voice_call_dialer.Activity.STTActivity;

import utils.AdConfig;

/**
 * Stores a loaded interstitial on its screen; a failure on the screen's primary unit falls back
 * once to its second unit. Kind 0: home (second_a_interstitial, then second_interstitial); kind 1:
 * speech-to-text (third_a_interstitial, then third_interstitial).
 */
public class InterstitialLoadListener extends InterstitialAdLoadCallback {

    public final int kind;
    public final Object target;
    public final String adUnitId;

    public InterstitialLoadListener(HomeActivity activity, String adUnitId) {
        this(0, activity, adUnitId);
    }

    public InterstitialLoadListener(STTActivity activity, String adUnitId) {
        this(1, activity, adUnitId);
    }

    /**
     * Also used by the fallback load, so the new listener keeps the same kind and screen.
     */
    private InterstitialLoadListener(int kind, Object target, String adUnitId) {
        this.kind = kind;
        this.target = target;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        setAd(ad);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Clearing the field first means the screen holds no old ad while the fallback loads.
        setAd(null);
        Activity activity = (Activity) target;
        // For example, kind 1 builds the keys third_a_interstitial and third_interstitial.
        String prefix = kind == 0 ? "second" : "third";
        // matches treats the configured id as a regular expression over the whole failed id. The
        // fallback listener stores its own id, so its failure reloads only if that id also matches
        // the primary.
        if (adUnitId.matches(AdConfig.getString(activity, prefix + "_a_interstitial"))) {
            String fallback = AdConfig.getString(activity, prefix + "_interstitial");
            InterstitialAd.load(activity, fallback, new AdRequest(new AdRequest.Builder()),
                    new InterstitialLoadListener(kind, target, fallback));
        }
    }

    private void setAd(InterstitialAd ad) {
        if (kind == 0) {
            ((HomeActivity) target).mInterstitialAd = ad;
        } else {
            ((STTActivity) target).interstitialAd = ad;
        }
    }
}
