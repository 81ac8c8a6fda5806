/*
 * Registers four asset views of an inflated native ad layout with its NativeAdView, so the ad SDK
 * knows which child shows each asset.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class MainAssetLinker {

    // Links the body, call to action, icon and price views.
    public static void linkViews(NativeAdView adView,
                                 int bodyId,
                                 int callToActionId,
                                 int iconId,
                                 int priceId) {
        // Each lookup searches only adView's own view hierarchy.
        adView.setBodyView(adView.findViewById(bodyId));
        adView.setCallToActionView(adView.findViewById(callToActionId));
        adView.setIconView(adView.findViewById(iconId));
        adView.setPriceView(adView.findViewById(priceId));
    }
}
