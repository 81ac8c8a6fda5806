/*
 * Reacts to a shown interstitial being dismissed by loading the next one. The load uses the
 * "first_a_interstitial" placement and a new InterstitialLoadCallback. When that load succeeds,
 * the new callback stores the ad on the activity and attaches a fresh instance of this class. Each
 * dismissal therefore preloads a replacement, and a failed load can fall back to the second
 * placement. The loader field is kept only to reach the activity.
 */
package app.startup.callbacks;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.special.app.collection.voice_call_dialer.Activity.StartActivity;

import utils.AdConfig;

public class InterstitialChainCallback extends FullScreenContentCallback {

    public final InterstitialLoadCallback loader;

    public InterstitialChainCallback(InterstitialLoadCallback loader) {
        super();
        this.loader = loader;
    }

    /**
     * The impression, show-failure and shown events are ignored, so only dismissal moves the chain
     * forward.
     */
    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdDismissedFullScreenContent() {

        // Load the next interstitial once this one is closed
        StartActivity activity = this.loader.activity;

        final String placement = AdConfig.getString(activity, "first_a_interstitial");

        AdRequest.Builder builder = new AdRequest.Builder();

        AdRequest request = new AdRequest(builder);

        InterstitialAd.load(activity, placement, request,
                new InterstitialLoadCallback(activity, placement));

    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
