/*
 * Sets visibility on the ad view's registered call-to-action view, then returns it so the caller
 * can cast it to a Button and set its label.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class CallToActionBinder {

    public static View setCallToActionVisibility(NativeAdView adView,
                                                 int visibility) {
        adView.getCallToActionView().setVisibility(visibility);
        return adView.getCallToActionView();
    }
}
