/*
 * Sets the visibility of the ad view's registered body view and returns that same view for the
 * caller to fill.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class BodyViewBinder {

    public static View setBodyVisibility(NativeAdView adView,
                                         int visibility) {
        adView.getBodyView().setVisibility(visibility);
        return adView.getBodyView();
    }
}
