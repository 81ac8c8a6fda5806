/*
 * Receives interstitial load results for the start activity and keeps its interstitialAd field
 * current. A successful load stores the ad and attaches an InterstitialChainCallback that reloads
 * after dismissal. A failed load clears the field. If the failed placement was the first
 * configured one, the load is retried once with the "first_interstitial" placement.
 */
package app.startup.callbacks;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.special.app.collection.voice_call_dialer.Activity.StartActivity;

import utils.AdConfig;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final StartActivity activity;
    public final String placement;

    public InterstitialLoadCallback(StartActivity act, String placement) {
        super();
        this.activity = act;
        this.placement = placement;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // The field is cleared first so callers that check it for null never show a stale ad after
        // a failure.
        activity.interstitialAd = null;
        // When the first ad unit fails, fall back to the second one
        if (placement.matches(AdConfig.getString(activity, "first_a_interstitial"))) {
            final StartActivity act = this.activity;
            final String placeId = AdConfig.getString(act, "first_interstitial");
            AdRequest.Builder builder = new AdRequest.Builder();

            AdRequest r = new AdRequest(builder);

            InterstitialAd.load(act,
                    placeId, r, new InterstitialLoadCallback(act, placeId));
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        activity.interstitialAd = ad;
        // Passing this loader lets the chain callback reach the same activity when the ad is
        // closed.
        activity.interstitialAd.setFullScreenContentCallback(new InterstitialChainCallback(this));
    }
}
