/*
 * A second multi-purpose callback keyed by a kind tag: the constructor fixes which caller it
 * serves and each method casts target back to that caller's type. Five constructors serve native
 * ad loads, and each branch inflates the unified ad layout, binds or hides each asset and swaps
 * the ad view into that caller's frame. With a FetchResponse target the success continuation
 * returns that response as an already-completed task. With a RemoteConfigController target the
 * plain continuation, on success, empties the fetched-config cache and its file, pushes A/B
 * experiments from the task result, and reports success as a Boolean.
 */
package app.ads;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.special.app.collection.voice_call_dialer.Activity.STTActivity;
import com.special.app.collection.voice_call_dialer.Activity.SettingsActivity;
import com.special.app.collection.voice_call_dialer.Activity.TTSActivity;
import com.special.app.collection.voice_call_dialer.R;

import abt.AbtException;
import app.contacts.FavoritesAdapter;
import app.dialer.SpeechFragment;
import config.ConfigCacheClient;
import config.ConfigContainer;
import config.ConfigStorage;
import adsinternal.NativeAdImpl;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Which callback may be used depends on the constructor: then(Task) needs a
 * RemoteConfigController, then(Object) a FetchResponse, and onNativeAdLoaded one of the five UI
 * callers.
 */
public final class NativeAdLoadedListener implements
        Continuation,
        SuccessContinuation,
        NativeAd.OnNativeAdLoadedListener {

    /**
     * Set once by the constructor: 0 RemoteConfigController, 1 FetchResponse, 2 STTActivity, 3
     * SettingsActivity, 4 TTSActivity, 5 FavoritesAdapter, 6 SpeechFragment.
     */
    public final int kind;
    /**
     * The caller passed to the constructor, stored as Object and cast back inside each callback.
     */
    public final Object target;

    public NativeAdLoadedListener(RemoteConfigController owner) {
        this.kind = 0;
        this.target = owner;
    }

    /**
     * Wraps a fetch response so then(Object) can hand it on as a completed task.
     */
    public NativeAdLoadedListener(ConfigFetchHandler.FetchResponse ctx) {
        this.kind = 1;
        this.target = ctx;
    }

    public NativeAdLoadedListener(STTActivity activity) {
        this.kind = 2;
        this.target = activity;
    }

    public NativeAdLoadedListener(SettingsActivity activity) {
        this.kind = 3;
        this.target = activity;
    }

    public NativeAdLoadedListener(TTSActivity activity) {
        this.kind = 4;
        this.target = activity;
    }

    public NativeAdLoadedListener(FavoritesAdapter adapter) {
        this.kind = 5;
        this.target = adapter;
    }

    /**
     * Kind 6 has no case of its own; this instance takes the default branch of onNativeAdLoaded.
     */
    public NativeAdLoadedListener(SpeechFragment fragment) {
        this.kind = 6;
        this.target = fragment;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Kinds 2 to 5 have explicit cases; every other kind, including 6, falls to the default
        // branch, which treats target as a SpeechFragment.
        switch (kind) {
            default: {
                SpeechFragment self = (SpeechFragment) target;
                // the fragment's cached inflater, created on first use
                LayoutInflater inflater = self.getLayoutInflater();
                if (inflater == null) {
                    inflater = self.getLayoutInflater();
                }
                // Inflated with a null parent, so the ad view stays detached until nativeAdLayout
                // receives it at the end of this branch.
                NativeAdView adView = (NativeAdView) inflater
                        .inflate(R.layout.ad_unified, null);

                // The fragment's ad container becomes visible as soon as an ad arrives, before any
                // asset is filled.
                self.adContainer.setVisibility(View.VISIBLE);

                MediaView mediaView = adView.findViewById(R.id.ad_media);
                // Media content is set before the MediaView is passed to bindMedia, so it is in
                // place when that call runs.
                mediaView.setMediaContent(nativeAd.getMediaContent());
                MediaBinder.bindMedia(mediaView, ImageView.ScaleType.CENTER_CROP, adView, mediaView, R.id.ad_headline);
                // Asset views are registered here and in linkAssetViews; the headline view
                // returned by linkAssetViews is read from adView, so it must already be registered
                // by these calls or bindHeadline's setText fails.
                MainAssetLinker.linkViews(adView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);

                // sets the headline and yields the body text
                if (HeadlineBinder.bindHeadline(nativeAd, (TextView) AssetViewLinker.linkAssetViews(
                        adView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser)) == null) {
                    // The null test uses the body returned by bindHeadline; a missing body is
                    // hidden with INVISIBLE so its space stays reserved and the card keeps its
                    // shape.
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) BodyViewBinder.setBodyVisibility(adView, View.VISIBLE)).setText(nativeAd.getBody());
                }

                // A missing call-to-action hides the button; otherwise it is made visible and its
                // label set to the ad's text.
                if (nativeAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    ((Button) CallToActionBinder.setCallToActionVisibility(adView, View.VISIBLE))
                            .setText(nativeAd.getCallToAction());
                }

                // the icon is read from the SDK's implementation class
                NativeAdImpl adImpl = (NativeAdImpl) nativeAd;
                // A missing icon uses GONE rather than INVISIBLE, so the icon view also stops
                // taking layout space.
                if (adImpl.icon == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    // This runs only when icon is non-null, so reading icon.drawable here cannot
                    // fail on icon itself.
                    IconBinder.bindIcon((ImageView) adView.getIconView(), adImpl.icon.drawable, adView, View.VISIBLE);
                }

                // Price, store, star rating and advertiser all follow the same null check, hiding
                // the view with INVISIBLE when the ad lacks that asset.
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

                // getStarRating() returns a boxed Double, so null means no rating rather than a
                // rating of zero.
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

                // The ad is attached only after every asset view is registered and filled, as the
                // SDK expects.
                adView.setNativeAd(nativeAd);
                // Clearing first makes a newly loaded ad replace the previous one instead of
                // adding a second ad view beside it.
                self.nativeAdLayout.removeAllViews();
                self.nativeAdLayout.addView(adView);
            }
            break;
            // Favorites list path: the inflater comes from the adapter's activity, nativeContainer
            // is the holder made visible and nativeFrame receives the ad view.
            case 5: {
                FavoritesAdapter self = (FavoritesAdapter) target;
                // The adapter has no inflater of its own, so the hosting activity's is used, again
                // with no parent.
                NativeAdView adView = (NativeAdView) self.activity
                        .getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);

                self.nativeContainer.setVisibility(View.VISIBLE);

                MediaView mediaView = adView.findViewById(R.id.ad_media);
                mediaView.setMediaContent(nativeAd.getMediaContent());
                MediaBinder.bindMedia(mediaView, ImageView.ScaleType.CENTER_CROP, adView, mediaView, R.id.ad_headline);
                MainAssetLinker.linkViews(adView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);

                if (HeadlineBinder.bindHeadline(nativeAd, (TextView) AssetViewLinker.linkAssetViews(
                        adView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser)) == null) {
                    // Example: an ad with a headline, a body and a 4.5 star rating but no price,
                    // store or advertiser ends with headline, body and stars shown and the other
                    // three views INVISIBLE.
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) BodyViewBinder.setBodyVisibility(adView, View.VISIBLE)).setText(nativeAd.getBody());
                }

                if (nativeAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    ((Button) CallToActionBinder.setCallToActionVisibility(adView, View.VISIBLE))
                            .setText(nativeAd.getCallToAction());
                }

                // The icon is read through a cast to the implementation class; an ad of any other
                // class would throw ClassCastException here.
                NativeAdImpl adImpl = (NativeAdImpl) nativeAd;
                // Continuing the example, if that ad also has no icon the icon view is GONE and
                // takes no space.
                if (adImpl.icon == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    IconBinder.bindIcon((ImageView) adView.getIconView(), adImpl.icon.drawable, adView, View.VISIBLE);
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

                // The view is attached to the ad before it is placed in nativeFrame, matching the
                // order in every other branch.
                adView.setNativeAd(nativeAd);
                self.nativeFrame.removeAllViews();
                self.nativeFrame.addView(adView);
            }
            break;
            // Text-to-speech screen path: the activity inflates directly, adsLayout is the holder
            // made visible and nativeAdLayout receives the ad view.
            case 4: {
                TTSActivity self = (TTSActivity) target;
                NativeAdView adView = (NativeAdView) self.getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);

                // The holder is shown before binding, so it is visible even while the ad view is
                // still being filled.
                self.adsLayout.setVisibility(View.VISIBLE);

                MediaView mediaView = adView.findViewById(R.id.ad_media);
                mediaView.setMediaContent(nativeAd.getMediaContent());
                MediaBinder.bindMedia(mediaView, ImageView.ScaleType.CENTER_CROP, adView, mediaView, R.id.ad_headline);
                MainAssetLinker.linkViews(adView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);

                // The same headline and body rule applies: bindHeadline returns the body, and null
                // leaves the body view INVISIBLE.
                if (HeadlineBinder.bindHeadline(nativeAd, (TextView) AssetViewLinker.linkAssetViews(
                        adView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser)) == null) {
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) BodyViewBinder.setBodyVisibility(adView, View.VISIBLE)).setText(nativeAd.getBody());
                }

                if (nativeAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    ((Button) CallToActionBinder.setCallToActionVisibility(adView, View.VISIBLE))
                            .setText(nativeAd.getCallToAction());
                }

                // Same implementation-class cast for the icon as in the other branches.
                NativeAdImpl adImpl = (NativeAdImpl) nativeAd;
                if (adImpl.icon == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    IconBinder.bindIcon((ImageView) adView.getIconView(), adImpl.icon.drawable, adView, View.VISIBLE);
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

                // Attaching the ad last means the SDK sees the final state of every asset view.
                adView.setNativeAd(nativeAd);
                // nativeAdLayout is emptied first so only the newest ad is shown.
                self.nativeAdLayout.removeAllViews();
                self.nativeAdLayout.addView(adView);
            }
            break;
            // Settings screen path: adsNativeLayout is the holder made visible and nativeAdFrame
            // receives the ad view.
            case 3: {
                SettingsActivity self = (SettingsActivity) target;
                NativeAdView adView = (NativeAdView) self
                        .getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);

                // The holder becomes visible before any asset is bound, the same order as in every
                // branch.
                self.adsNativeLayout.setVisibility(View.VISIBLE);

                MediaView mediaView = adView.findViewById(R.id.ad_media);
                mediaView.setMediaContent(nativeAd.getMediaContent());
                MediaBinder.bindMedia(mediaView, ImageView.ScaleType.CENTER_CROP, adView, mediaView, R.id.ad_headline);
                MainAssetLinker.linkViews(adView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);

                if (HeadlineBinder.bindHeadline(nativeAd, (TextView) AssetViewLinker.linkAssetViews(
                        adView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser)) == null) {
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) BodyViewBinder.setBodyVisibility(adView, View.VISIBLE)).setText(nativeAd.getBody());
                }

                if (nativeAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    ((Button) CallToActionBinder.setCallToActionVisibility(adView, View.VISIBLE))
                            .setText(nativeAd.getCallToAction());
                }

                // A missing icon collapses its view with GONE; any other missing asset keeps its
                // space with INVISIBLE.
                NativeAdImpl adImpl = (NativeAdImpl) nativeAd;
                if (adImpl.icon == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    IconBinder.bindIcon((ImageView) adView.getIconView(), adImpl.icon.drawable, adView, View.VISIBLE);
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

                // Ad attached after binding, then the frame is cleared so this ad replaces any
                // earlier one.
                adView.setNativeAd(nativeAd);
                self.nativeAdFrame.removeAllViews();
                self.nativeAdFrame.addView(adView);
            }
            break;
            // Speech-to-text screen path: the fields match the settings branch, adsNativeLayout as
            // the holder and nativeAdFrame as the destination, on an STTActivity.
            case 2: {
                STTActivity self = (STTActivity) target;
                NativeAdView adView = (NativeAdView) self
                        .getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);

                // Shown before binding, so the holder is visible while the ad view is being
                // filled.
                self.adsNativeLayout.setVisibility(View.VISIBLE);

                MediaView mediaView = adView.findViewById(R.id.ad_media);
                mediaView.setMediaContent(nativeAd.getMediaContent());
                MediaBinder.bindMedia(mediaView, ImageView.ScaleType.CENTER_CROP, adView, mediaView, R.id.ad_headline);
                MainAssetLinker.linkViews(adView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);

                if (HeadlineBinder.bindHeadline(nativeAd, (TextView) AssetViewLinker.linkAssetViews(
                        adView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser)) == null) {
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) BodyViewBinder.setBodyVisibility(adView, View.VISIBLE)).setText(nativeAd.getBody());
                }

                if (nativeAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    ((Button) CallToActionBinder.setCallToActionVisibility(adView, View.VISIBLE))
                            .setText(nativeAd.getCallToAction());
                }

                // Same icon handling: read from the implementation class, GONE when absent.
                NativeAdImpl adImpl = (NativeAdImpl) nativeAd;
                if (adImpl.icon == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    IconBinder.bindIcon((ImageView) adView.getIconView(), adImpl.icon.drawable, adView, View.VISIBLE);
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

                // Register the ad with its view, then replace whatever nativeAdFrame held before.
                adView.setNativeAd(nativeAd);
                self.nativeAdFrame.removeAllViews();
                self.nativeAdFrame.addView(adView);
            }
            break;
        }
    }

    /**
     * Ignores the incoming result and returns an already-completed task holding the FetchResponse
     * given to the constructor, so a task chain can switch its value to that response.
     */
    @Override
    public Task then(Object results) {
        return Tasks.forResult(
                ((ConfigFetchHandler.FetchResponse) target));
    }

    /**
     * Returns Boolean true when the task succeeded, even if its result was null or the experiment
     * update failed; a failed task yields false with no cache or file changes.
     */
    @Override
    public Object then(Task task) {
        RemoteConfigController self = (RemoteConfigController) target;
        boolean isSuccessful;
        isSuccessful = false;
        if (task.isSuccessful()) {
            // The fetched cache's in-memory task is replaced by a completed task with a null
            // result, under the cache object's own monitor.
            ConfigCacheClient cache = self.fetchedConfigsCache;
            synchronized (cache) {
                cache.cachedTask = Tasks.forResult(null);
            }
            // The backing file is deleted under the storage object's monitor; the cache lock has
            // already been released, so the two steps are separate critical sections.
            ConfigStorage storage = cache.storage;
            synchronized (storage) {
                storage.context.deleteFile(storage.fileName);
            }
            // The result is the ConfigContainer produced by the task; only its abtExperiments
            // array is read from it.
            if (task.getResult() != null) {
                JSONArray jsonArray =
                        ((ConfigContainer) task.getResult()).abtExperiments;
                // Without an A/B testing client the experiments are skipped, and the method still
                // reports success.
                if (self.abTesting != null) {
                    // Both failures are only logged, AbtException as a warning and JSONException
                    // as an error; neither changes the returned value.
                    try {
                        // toExperimentMaps turns the JSON array into a list of string maps, and
                        // may throw JSONException on malformed entries.
                        List<Map<String, String>> experiments =
                                RemoteConfigController.toExperimentMaps(jsonArray);
                        self.abTesting.updateExperiments(experiments);
                    } catch (AbtException ex) {
                        Log.w("FirebaseRemoteConfig",
                                "Could not update ABT experiments.", ex);
                    } catch (JSONException ex) {
                        Log.e("FirebaseRemoteConfig",
                                "Could not parse ABT experiments from the JSON response.", ex);
                    }
                }
            } else {
                // A null result is logged but still counts as success, since isSuccessful is set
                // to true below either way.
                Log.e("FirebaseRemoteConfig",
                        "Activated configs written to disk are null.");
            }
            isSuccessful = true;
        }
        // Boxed because Continuation.then returns an Object.
        return Boolean.valueOf(isSuccessful);
    }
}
