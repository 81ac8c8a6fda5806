// Stand-in for the Google Mobile Ads SDK's native ad implementation (the SDK is not served):
// holds the assets of one loaded ad; an asset the inventory lacks is null.
package adsinternal;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Returns the assets passed to its constructor from the NativeAd getters; getMediaContent gives a
 * MediaContent made here, not one taken from an ad response as in the Mobile Ads SDK.
 */
public class NativeAdImpl extends NativeAd {
    public final String headline, body, callToAction, price, store, advertiser;
    public final Double starRating;
    public final Icon icon;
    public final MediaContent mediaContent = new MediaContent();

    public NativeAdImpl(String headline, String body, String callToAction, String price, String store,
                        String advertiser, Double starRating, Icon icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.price = price;
        this.store = store;
        this.advertiser = advertiser;
        this.starRating = starRating;
        this.icon = icon;
    }

    public static class Icon {
        public final Drawable drawable;

        public Icon(Drawable drawable) {
            this.drawable = drawable;
        }
    }

    @Override public String getHeadline() { return headline; }
    @Override public String getBody() { return body; }
    @Override public String getCallToAction() { return callToAction; }
    @Override public String getPrice() { return price; }
    @Override public String getStore() { return store; }
    @Override public String getAdvertiser() { return advertiser; }
    @Override public Double getStarRating() { return starRating; }
    @Override public MediaContent getMediaContent() { return mediaContent; }
}
