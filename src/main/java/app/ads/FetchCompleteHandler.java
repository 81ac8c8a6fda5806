/*
 * One callback object serves four unrelated callers: each constructor fixes a kind tag and stores
 * its caller as target, and each interface method casts target back to the type it expects. As a
 * native-ad listener it inflates the unified ad layout, binds each asset or hides it when absent,
 * and swaps the finished ad view into the caller's holder. As a success continuation for a
 * RemoteConfigController it waits for both the fetched and the activated config cache tasks before
 * handing them on. As a completion listener for SplashActivity it copies remote-config ad unit ids
 * into local settings and schedules the next start step.
 */
package app.ads;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.special.app.collection.voice_call_dialer.Activity.SplashActivity;
import com.special.app.collection.voice_call_dialer.R;
import com.special.app.collection.voice_call_dialer.utils.AppOpenManager;

import app.contacts.ContactListAdapter;
import app.dialer.VoiceSmsFragment;
import config.ConfigContainer;
import adsinternal.NativeAdImpl;
import utils.AdConfig;
import app.startup.callbacks.DelayedStartRunnable;

/**
 * Only onNativeAdLoaded looks at kind; then() always casts target to RemoteConfigController and
 * onComplete() to SplashActivity, so each instance must be registered only for the callback that
 * matches the constructor it was built with.
 */
public final class FetchCompleteHandler implements
        SuccessContinuation,
        OnCompleteListener,
        NativeAd.OnNativeAdLoadedListener {

    /**
     * Set once by the constructor: 0 RemoteConfigController, 1 SplashActivity, 2
     * ContactListAdapter, 3 VoiceSmsFragment.
     */
    public final int kind;
    /**
     * The caller passed to the constructor, held as Object and cast back inside each callback.
     */
    public final Object target;

    /**
     * For use as the success continuation whose then() chains the two config cache reads.
     */
    public FetchCompleteHandler(RemoteConfigController owner) {
        this.kind = 0;
        this.target = owner;
    }

    /**
     * For use as the completion listener whose onComplete() reads ad unit ids from the activity's
     * remoteConfig.
     */
    public FetchCompleteHandler(SplashActivity activity) {
        this.kind = 1;
        this.target = activity;
    }

    /**
     * For use as the native ad listener of the contact list; this instance takes case 2.
     */
    public FetchCompleteHandler(ContactListAdapter adapter) {
        this.kind = 2;
        this.target = adapter;
    }

    /**
     * For use as the native ad listener of the fragment; kind 3 has no case of its own and takes
     * the default branch.
     */
    public FetchCompleteHandler(VoiceSmsFragment fragment) {
        this.kind = 3;
        this.target = fragment;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // Case 2 is matched explicitly; any other kind reaches the default branch, which binds the
        // ad into a VoiceSmsFragment.
        switch (kind) {
            default: {
                VoiceSmsFragment self = (VoiceSmsFragment) target;
                // the fragment's cached inflater, created on first use
                LayoutInflater inflater = self.getLayoutInflater();
                if (inflater == null) {
                    inflater = self.getLayoutInflater();
                }
                // Inflated with a null parent, so the ad view stays detached until it is added to
                // nativeAdLayout at the end of this branch.
                NativeAdView adView = (NativeAdView) inflater
                        .inflate(R.layout.ad_unified, null);

                // The fragment's ad container is revealed as soon as an ad arrives, before any
                // asset is bound.
                self.nativeAdContainer.setVisibility(View.VISIBLE);

                MediaView mediaView = adView.findViewById(R.id.ad_media);
                // Media content goes onto the MediaView first so it is already in place when the
                // view is handed to bindMedia.
                mediaView.setMediaContent(ad.getMediaContent());
                MediaBinder.bindMedia(mediaView, ImageView.ScaleType.CENTER_CROP, adView, mediaView, R.id.ad_headline);
                // Asset views are registered on adView here and in linkAssetViews below; every
                // later getXxxView() call relies on that, and linkAssetViews returns
                // getHeadlineView(), so the headline view must already be registered by this point
                // or the setText in bindHeadline fails.
                MainAssetLinker.linkViews(adView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);

                // sets the headline and yields the body text
                if (HeadlineBinder.bindHeadline(ad, (TextView) AssetViewLinker.linkAssetViews(
                        adView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser)) == null) {
                    // A null body hides the view with INVISIBLE, which keeps its layout space so
                    // the card does not shift; the else branch reads getBody() again rather than
                    // reusing the returned value.
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) BodyViewBinder.setBodyVisibility(adView, View.VISIBLE)).setText(ad.getBody());
                }

                // The button follows the same rule: null hides it, otherwise it is made visible
                // and labelled with the call-to-action text.
                if (ad.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    ((Button) CallToActionBinder.setCallToActionVisibility(adView, View.VISIBLE))
                            .setText(ad.getCallToAction());
                }

                // the icon is read from the SDK's implementation class
                NativeAdImpl adImpl = (NativeAdImpl) ad;
                // Unlike the other assets, a missing icon uses GONE, so the icon view also gives
                // up its layout space.
                if (adImpl.icon == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    IconBinder.bindIcon((ImageView) adView.getIconView(), adImpl.icon.drawable, adView, View.VISIBLE);
                }

                if (ad.getPrice() == null) {
                    adView.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) PriceBinder.setPriceVisibility(adView, View.VISIBLE)).setText(ad.getPrice());
                }

                if (ad.getStore() == null) {
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) StoreBinder.setStoreVisibility(adView, View.VISIBLE)).setText(ad.getStore());
                }

                // getStarRating() returns a boxed Double, so null means the ad has no rating at
                // all, not a rating of zero.
                if (ad.getStarRating() == null) {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    StarRatingBinder.bindRating(ad, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
                }

                if (ad.getAdvertiser() == null) {
                    adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                } else {
                    AdvertiserBinder.bindAdvertiser(ad, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
                }

                // The ad is attached to its view only after all asset views are registered and
                // filled, as the SDK expects.
                adView.setNativeAd(ad);
                // Clearing first means each newly loaded ad replaces the previous one instead of
                // stacking beside it.
                self.nativeAdLayout.removeAllViews();
                self.nativeAdLayout.addView(adView);
            }
            break;
            // Contact list path: the same binding steps, but the inflater comes from the adapter's
            // activity, nativeContainer is the holder made visible and nativeFrame receives the ad
            // view.
            case 2: {
                ContactListAdapter self = (ContactListAdapter) target;
                // The adapter has no inflater of its own, so the hosting activity's is used; again
                // no parent is given at inflate time.
                NativeAdView adView = (NativeAdView) self.activity
                        .getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);

                self.nativeContainer.setVisibility(View.VISIBLE);

                MediaView mediaView = adView.findViewById(R.id.ad_media);
                mediaView.setMediaContent(ad.getMediaContent());
                MediaBinder.bindMedia(mediaView, ImageView.ScaleType.CENTER_CROP, adView, mediaView, R.id.ad_headline);
                MainAssetLinker.linkViews(adView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);

                if (HeadlineBinder.bindHeadline(ad, (TextView) AssetViewLinker.linkAssetViews(
                        adView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser)) == null) {
                    // Example: an ad with a headline and call-to-action but no body ends with the
                    // body view INVISIBLE and the button VISIBLE and labelled.
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) BodyViewBinder.setBodyVisibility(adView, View.VISIBLE)).setText(ad.getBody());
                }

                if (ad.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    ((Button) CallToActionBinder.setCallToActionVisibility(adView, View.VISIBLE))
                            .setText(ad.getCallToAction());
                }

                // Same cast to the implementation class as in the default branch; an ad object of
                // any other class would throw ClassCastException here.
                NativeAdImpl adImpl = (NativeAdImpl) ad;
                if (adImpl.icon == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    IconBinder.bindIcon((ImageView) adView.getIconView(), adImpl.icon.drawable, adView, View.VISIBLE);
                }

                if (ad.getPrice() == null) {
                    adView.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) PriceBinder.setPriceVisibility(adView, View.VISIBLE)).setText(ad.getPrice());
                }

                if (ad.getStore() == null) {
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) StoreBinder.setStoreVisibility(adView, View.VISIBLE)).setText(ad.getStore());
                }

                if (ad.getStarRating() == null) {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    StarRatingBinder.bindRating(ad, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
                }

                if (ad.getAdvertiser() == null) {
                    adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                } else {
                    AdvertiserBinder.bindAdvertiser(ad, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
                }

                adView.setNativeAd(ad);
                // After this the ad view is the only child of nativeFrame.
                self.nativeFrame.removeAllViews();
                self.nativeFrame.addView(adView);
            }
            break;
        }
    }

    /**
     * The incoming result is ignored; the continuation only chains the two config cache tasks.
     */
    @Override
    public Task then(Object input) {
        RemoteConfigController self = (RemoteConfigController) target;
        // Both cache tasks are taken up front so the same two task objects are waited on and then
        // passed to ConfigsLoadedContinuation.
        Task<ConfigContainer> fetchedTask = self.fetchedConfigsCache.get();
        Task<ConfigContainer> activatedTask = self.activatedConfigsCache.get();
        // whenAllComplete finishes once both tasks finish, whether they succeeded or failed, so
        // the continuation receives them still unchecked; it runs on the controller's executor.
        return Tasks.whenAllComplete(fetchedTask, activatedTask)
                .continueWithTask(self.executor, new ConfigsLoadedContinuation(self, fetchedTask, activatedTask));
    }

    @Override
    public void onComplete(Task task) {
        // On success ad unit ids are stored and the next step scheduled; on failure only a short
        // toast is shown.
        SplashActivity self = (SplashActivity) target;
        if (task.isSuccessful()) {
            // The app-open id goes into a static field before the AppOpenManager below is
            // constructed.
            AppOpenManager.adUnitId =
                    self.remoteConfig.getString("app_open");
            // Remote keys are renamed for local storage: the f_ keys gain an a marker and the
            // suffix becomes an ordinal, so f_interstitial becomes first_a_interstitial and
            // f_native2 becomes third_a_native.
            AdConfig.putString(self,
                    "first_a_interstitial",
                    self.remoteConfig.getString("f_interstitial"));
            AdConfig.putString(self,
                    "first_a_native",
                    self.remoteConfig.getString("f_native"));
            AdConfig.putString(self,
                    "first_a_banner",
                    self.remoteConfig.getString("f_banner"));
            AdConfig.putString(self,
                    "second_a_interstitial",
                    self.remoteConfig.getString("f_interstitial1"));
            AdConfig.putString(self,
                    "second_a_native",
                    self.remoteConfig.getString("f_native1"));
            AdConfig.putString(self,
                    "third_a_interstitial",
                    self.remoteConfig.getString("f_interstitial2"));
            AdConfig.putString(self,
                    "third_a_native",
                    self.remoteConfig.getString("f_native2"));
            // The plain keys keep the same ordinal scheme without the marker, e.g. interstitial1
            // becomes second_interstitial and native2 becomes third_native.
            AdConfig.putString(self,
                    "first_interstitial",
                    self.remoteConfig.getString("interstitial"));
            AdConfig.putString(self,
                    "first_native",
                    self.remoteConfig.getString("native"));
            AdConfig.putString(self,
                    "first_banner",
                    self.remoteConfig.getString("banner"));
            AdConfig.putString(self,
                    "second_interstitial",
                    self.remoteConfig.getString("interstitial1"));
            AdConfig.putString(self,
                    "second_native",
                    self.remoteConfig.getString("native1"));
            AdConfig.putString(self,
                    "third_interstitial",
                    self.remoteConfig.getString("interstitial2"));
            AdConfig.putString(self,
                    "third_native",
                    self.remoteConfig.getString("native2"));
            // Created only on the success path and only after every id above has been passed to
            // AdConfig.
            new AppOpenManager(self);
            // Handler() binds to the calling thread's Looper, so that thread must have one; the
            // start runnable fires 1500 ms later on it.
            new Handler().postDelayed(
                    new DelayedStartRunnable(self),
                    1500L);
        } else {
            // Nothing is stored and no start step is scheduled here, so the splash flow does not
            // continue from this callback.
            Toast.makeText(self, "Fetch failed",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
