package app.ads;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class AssetViewLinker {

    // Links the rating, store and advertiser views, then hands back the headline view.
    public static View linkAssetViews(NativeAdView adView,
                                      int starRatingId,
                                      int storeId,
                                      int advertiserId) {
        adView.setStarRatingView(adView.findViewById(starRatingId));
        adView.setStoreView(adView.findViewById(storeId));
        adView.setAdvertiserView(adView.findViewById(advertiserId));
        // The headline view is never set here, so it must already be linked on adView. Otherwise
        // the caller gets null.
        return adView.getHeadlineView();
    }
}
