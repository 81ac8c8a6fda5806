package app.ads;

import android.widget.RatingBar;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class StarRatingBinder {

    // Sets the rating, then applies the visibility to the star rating view.
    public static void bindRating(NativeAd ad,
                                  RatingBar view,
                                  NativeAdView adView,
                                  int visibility) {
        // The ad must have a star rating: calling floatValue() on a null Double throws
        // NullPointerException.
        view.setRating(ad.getStarRating().floatValue());
        adView.getStarRatingView().setVisibility(visibility);
    }
}
