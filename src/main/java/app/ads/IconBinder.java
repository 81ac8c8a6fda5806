package app.ads;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class IconBinder {

    // Sets the icon drawable, then applies the visibility to the icon view.
    public static void bindIcon(ImageView view,
                                Drawable drawable,
                                NativeAdView adView,
                                int visibility) {
        view.setImageDrawable(drawable);
        // The visibility is applied to the view registered as the ad's icon view, which need not
        // be the view argument.
        adView.getIconView().setVisibility(visibility);
    }
}
