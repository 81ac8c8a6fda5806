package app.startup.callbacks;

import android.content.IntentSender;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.special.app.collection.voice_call_dialer.Activity.StartActivity;
import com.special.app.collection.voice_call_dialer.R;

import adsinternal.NativeAdImpl;
import adviews.AdvertiserViewHelper;
import adviews.AssetViewHelper;
import adviews.BodyViewHelper;
import adviews.CallToActionViewHelper;
import adviews.ExtraAssetViewHelper;
import adviews.HeadlineViewHelper;
import adviews.IconViewHelper;
import adviews.MediaViewHelper;
import adviews.PriceViewHelper;
import adviews.StarRatingViewHelper;
import adviews.StoreViewHelper;
import tasks.CompleteListener;
import tasks.PlayTask;
import tasks.SuccessListener;
import update.UpdateInfo;

/**
 * Fills the native ad layout, closes the task stack when a task completes, and resumes updates
 * already in progress.
 */
public final class NativeAdListener implements CompleteListener, NativeAd.OnNativeAdLoadedListener, SuccessListener {

    public final StartActivity activity;

    /**
     * The mode argument is ignored.
     */
    public NativeAdListener(final StartActivity activity, final int mode) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(final NativeAd nativeAd) {

        // Inflated with no parent, so the layout's root params are applied only by the
        // adFrame.addView call below.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        activity.adContainer.setVisibility(View.VISIBLE);

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        mediaView.setMediaContent(nativeAd.getMediaContent());
        MediaViewHelper.bind(mediaView, ImageView.ScaleType.CENTER_CROP, adView, mediaView, R.id.ad_headline);
        AssetViewHelper.bind(adView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);

        // The body view is shown only when the headline binding returns a view; otherwise it is
        // hidden but keeps its space.
        if (HeadlineViewHelper.bind(nativeAd, (TextView) ExtraAssetViewHelper.bind(adView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser)) != null) {
            ((TextView) BodyViewHelper.show(adView, 0)).setText(nativeAd.getBody());
        } else {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) CallToActionViewHelper.show(adView, 0)).setText(nativeAd.getCallToAction());
        }

        // A missing icon uses GONE rather than INVISIBLE so its space collapses.
        if (((NativeAdImpl) nativeAd).icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            IconViewHelper.show((ImageView) adView.getIconView(), ((NativeAdImpl) nativeAd).icon.drawable, adView, 0);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) PriceViewHelper.show(adView, 0)).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) StoreViewHelper.show(adView, 0)).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            StarRatingViewHelper.show(nativeAd, (RatingBar) adView.getStarRatingView(), adView, 0);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            AdvertiserViewHelper.show(nativeAd, (TextView) adView.getAdvertiserView(), adView, 0);
        }

        // setNativeAd is called only after every asset view is bound, so the SDK sees the filled
        // views.
        adView.setNativeAd(nativeAd);

        // Clearing first keeps at most one ad view in the frame across repeated loads.
        activity.adFrame.removeAllViews();
        activity.adFrame.addView(adView);

    }

    @Override
    public void onComplete(final PlayTask task) {
        // Closes every activity in this task whether the task succeeded or not.
        activity.finishAffinity();
    }

    @Override
    public void onSuccess(final Object o) {
        final StartActivity act = activity;
        final UpdateInfo updateResult = (UpdateInfo) o;

        // Only availability 3, an update already in progress, restarts the flow here.
        if (updateResult.updateAvailability == 3) {
            try {
                act.appUpdateManager.startUpdateFlowForResult(updateResult, 1, act, 123);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }

    }
}
