// Stand-in for the Google Mobile Ads SDK's native ad options parcel (the SDK is not served).
package app.core;

/**
 * Unlike the SDK's native ad options parcel, this stub class is not Parcelable and only stores its
 * fields.
 */
public class NativeAdOptions {
    public final int version, imageOrientation, adChoicesPlacement, mediaAspectRatio;
    public final boolean returnUrlsForImageAssets, requestMultipleImages, requestCustomMuteThisAd;
    public final Object videoOptions;

    public NativeAdOptions(int version, boolean returnUrlsForImageAssets, int imageOrientation,
                           boolean requestMultipleImages, int adChoicesPlacement, Object videoOptions,
                           boolean requestCustomMuteThisAd, int mediaAspectRatio) {
        this.version = version;
        this.returnUrlsForImageAssets = returnUrlsForImageAssets;
        this.imageOrientation = imageOrientation;
        this.requestMultipleImages = requestMultipleImages;
        this.adChoicesPlacement = adChoicesPlacement;
        this.videoOptions = videoOptions;
        this.requestCustomMuteThisAd = requestCustomMuteThisAd;
        this.mediaAspectRatio = mediaAspectRatio;
    }
}
