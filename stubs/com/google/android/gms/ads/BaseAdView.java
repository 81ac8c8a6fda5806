// Stand-in for the Google Mobile Ads SDK's banner view (the SDK is not served): loads by
// adinternal.AdClient's rules and on load adds a plain child view of the ad size.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import adinternal.AdClientRegistry;
import app.mobileads.NativeAdListener;

public abstract class BaseAdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private NativeAdListener adListener;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) { this.adSize = adSize; }
    public AdSize getAdSize() { return adSize; }
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public String getAdUnitId() { return adUnitId; }
    public void setAdListener(NativeAdListener adListener) { this.adListener = adListener; }

    /**
     * The request is ignored, and nothing checks that the size and unit ID are set, unlike the
     * SDK, which throws IllegalStateException when either is missing before loadAd.
     */
    public void loadAd(AdRequest request) {
        AdClientRegistry.instance.client.load(adUnitId, () -> {
            float density = getResources().getDisplayMetrics().density;
            TextView banner = new TextView(getContext());
            banner.setText("Ad");
            banner.setGravity(Gravity.CENTER);
            banner.setTextColor(Color.BLACK);
            banner.setBackgroundColor(Color.LTGRAY);
            removeAllViews();
            addView(banner, new LayoutParams(Math.round(adSize.getWidth() * density),
                    Math.round(adSize.getHeight() * density)));
        }, error -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(error);
            }
        });
    }
}
