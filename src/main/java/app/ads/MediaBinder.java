package app.ads;

import android.widget.ImageView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class MediaBinder {

    /**
     * Sets the media's scale type, registers the media view and links the headline view, which
     * AssetViewLinker later hands back.
     */
    public static void bindMedia(MediaView view,
                                 ImageView.ScaleType scaleType,
                                 NativeAdView adView,
                                 MediaView mediaView,
                                 int headlineId) {
        // The scale type goes on view, while mediaView is what gets registered, so the two
        // arguments can name different views.
        view.setImageScaleType(scaleType);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(headlineId));
    }
}
