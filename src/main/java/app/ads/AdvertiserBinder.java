/*
 * Writes a native ad's advertiser name into a text view, then sets the visibility of the
 * advertiser view registered on the ad view.
 */
package app.ads;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdvertiserBinder {

    public static void bindAdvertiser(NativeAd ad,
                                      TextView view,
                                      NativeAdView adView,
                                      int visibility) {
        view.setText(ad.getAdvertiser());
        // The visibility is set on the registered view, not on the view argument.
        adView.getAdvertiserView().setVisibility(visibility);
    }
}
