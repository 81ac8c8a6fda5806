/*
 * Serves as three kinds of callback for the start activity. When a native ad loads, it inflates
 * the ad_unified layout and shows the exit ad area. It then fills each asset view or hides it when
 * the asset is absent. Finally it swaps the result into exitNativeAdFrame. When a Play Core task
 * completes, it closes the app's task stack. ReviewFlowListener attaches it to the in-app review
 * flow for this. On an app update check, it restarts the immediate update flow only when a
 * developer-triggered update is already in progress.
 */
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
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.special.app.collection.voice_call_dialer.Activity.StartActivity;
import com.special.app.collection.voice_call_dialer.R;

import adsinternal.NativeAdImpl;
import app.ads.AdvertiserBinder;
import app.ads.AssetViewLinker;
import app.ads.BodyViewBinder;
import app.ads.CallToActionBinder;
import app.ads.HeadlineBinder;
import app.ads.IconBinder;
import app.ads.MainAssetLinker;
import app.ads.MediaBinder;
import app.ads.PriceBinder;
import app.ads.StarRatingBinder;
import app.ads.StoreBinder;

public final class NativeAdListener implements OnCompleteListener, NativeAd.OnNativeAdLoadedListener, OnSuccessListener {

    public final StartActivity activity;

    public NativeAdListener(final StartActivity activity, final int mode) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(final NativeAd nativeAd) {

        // Inflating with a null parent leaves layout params unset until the view is added to the
        // frame at the end.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        activity.exitAdsLayout.setVisibility(View.VISIBLE);

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        mediaView.setMediaContent(nativeAd.getMediaContent());
        MediaBinder.bindMedia(mediaView, ImageView.ScaleType.CENTER_CROP, adView, mediaView, R.id.ad_headline);
        MainAssetLinker.linkViews(adView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);

        // The body is shown with its text only when the headline binder returns non-null.
        // Otherwise the body view stays INVISIBLE, so it keeps its space in the layout.
        if (HeadlineBinder.bindHeadline(nativeAd, (TextView) AssetViewLinker.linkAssetViews(adView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser)) != null) {
            ((TextView) BodyViewBinder.setBodyVisibility(adView, View.VISIBLE)).setText(nativeAd.getBody());
        } else {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) CallToActionBinder.setCallToActionVisibility(adView, View.VISIBLE)).setText(nativeAd.getCallToAction());
        }

        // The cast assumes the concrete NativeAdImpl type and throws ClassCastException for any
        // other NativeAd. A missing icon uses GONE, unlike the other assets, so the icon's space
        // collapses.
        if (((NativeAdImpl) nativeAd).icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            IconBinder.bindIcon((ImageView) adView.getIconView(), ((NativeAdImpl) nativeAd).icon.drawable, adView, View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) PriceBinder.setPriceVisibility(adView, View.VISIBLE)).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) StoreBinder.setStoreVisibility(adView, View.VISIBLE)).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            StarRatingBinder.bindRating(nativeAd, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            AdvertiserBinder.bindAdvertiser(nativeAd, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
        }

        // setNativeAd registers the populated view with the ad, so the SDK can track impressions
        // and clicks on it. It comes after all asset views are set.
        adView.setNativeAd(nativeAd);

        // Clearing the frame first ensures only the newest ad is displayed when several loads
        // arrive.
        activity.exitNativeAdFrame.removeAllViews();
        activity.exitNativeAdFrame.addView(adView);

    }

    @Override
    public void onComplete(final Task task) {
        // Runs regardless of the task's outcome. It finishes this activity and every activity
        // below it in the same task.
        activity.finishAffinity();
    }

    @Override
    public void onSuccess(final Object o) {
        final StartActivity act = activity;
        final AppUpdateInfo updateResult = (AppUpdateInfo) o;

        // Only an update already in progress restarts the flow here.
        if (updateResult.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            try {
                // The outcome is delivered to the activity's result callback with request code
                // 123. If the intent cannot be sent, the trace is printed and the update is not
                // retried.
                act.appUpdateManager.startUpdateFlowForResult(updateResult, AppUpdateType.IMMEDIATE, act, 123);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }

    }
}
