/*
 * Sets visibility on the ad view's registered store view and returns it for the caller to set the
 * store name.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class StoreBinder {

    public static View setStoreVisibility(NativeAdView adView,
                                          int visibility) {
        adView.getStoreView().setVisibility(visibility);
        return adView.getStoreView();
    }
}
