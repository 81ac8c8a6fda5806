/*
 * Sets visibility on the ad view's registered price view and returns it for the caller to set the
 * price text.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class PriceBinder {

    public static View setPriceVisibility(NativeAdView adView,
                                          int visibility) {
        adView.getPriceView().setVisibility(visibility);
        return adView.getPriceView();
    }
}
