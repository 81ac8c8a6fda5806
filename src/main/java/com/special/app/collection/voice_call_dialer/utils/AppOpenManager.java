/*
 * Shows a full-screen app-open ad when the app process comes to the foreground. The class
 * registers for activity callbacks, which keep currentActivity on the latest started or resumed
 * activity, and for process lifecycle, whose ON_START calls showAdIfAvailable. An ad is shown only
 * if it is held, less than four hours old, and no ad is on screen; otherwise a load starts. The
 * first loaded ad is shown at once, and dismissing an ad clears it and starts the next load. The
 * static adUnitId must be set before loadAd runs.
 */
package com.special.app.collection.voice_call_dialer.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import appopen.OpenAd;

import adinternal.AdClient;
import adinternal.AdClientRegistry;
import app.core.AdRequestConfig;
import adinternal.AdRequestFactory;
import adinternal.AdSizeConfig;
import app.core.AdTestConfigBuilder;
import adinternal.AdapterCreator;
import adinternal.AppOpenCallbackWrapper;
import adinternal.AppOpenLoader;
import adinternal.AppOpenLoaderTask;
import adinternal.OrientationConfig;

import java.util.Date;

import app.logging.AppLogger;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static String adUnitId;
    public OpenAd appOpenAd = null;
    public OpenAd.LoadCallback loadCallback;

    public Activity currentActivity;
    public boolean isShowingAd = false;

    /**
     * Wall-clock milliseconds of the last successful load; isAdAvailable measures the ad's age
     * from it.
     */
    public long loadTime = 0;
    /**
     * Cleared after the first loaded ad is shown, so later loads wait for the next foreground
     * event.
     */
    public boolean isFirstLoad = true;

    /**
     * Keeps the given activity only until a start or resume callback replaces it.
     */
    public AppOpenManager(Activity activity) {
        currentActivity = activity;
        activity.getApplication().registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {
        // Returns early while a fresh ad is held, so repeated foreground events do not stack
        // loads.
        if (isAdAvailable()) return;

        loadCallback = new OpenAd.LoadCallback() {
            public void onLoaded(Object loaded) {
                OpenAd ad = (OpenAd) loaded;
                appOpenAd = ad;
                loadTime = (new Date()).getTime();
                // The very first ad is shown as soon as it arrives
                if (isFirstLoad) {
                    showAdIfAvailable();
                    isFirstLoad = false;
                }
            }

            public void onLoadFailed(LoadAdError error) {
            }

        };
        AdTestConfigBuilder requestBuilder = new AdTestConfigBuilder();
        requestBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequestConfig requestConfig = new AdRequestConfig(requestBuilder);

        Activity activity = currentActivity;
        String unitId = adUnitId;
        OpenAd.LoadCallback loadCallback = this.loadCallback;
        // Both checks throw NullPointerException before any request is made: after the current
        // activity was destroyed, or when adUnitId was never set.
        Preconditions.checkNotNull(activity, "Context cannot be null.");
        Preconditions.checkNotNull(unitId, "adUnitId cannot be null.");
        AdapterCreator adapterCreator = new AdapterCreator();
        AdRequestFactory requestFactory = AdRequestFactory.INSTANCE;
        try {
            AdSizeConfig adSize = AdSizeConfig.appOpen();

            AdClient adManager = AdClientRegistry.instance.client;

            adManager.getClass();

            // run may return null, and then no request is sent and loadCallback is never called.
            AppOpenLoader loader = new AppOpenLoaderTask(adManager, activity, adSize, unitId, adapterCreator, 1).run(activity, false);

            OrientationConfig orientation = new OrientationConfig(1);

            if (loader != null) {
                loader.setOrientation(orientation);
                loader.setCallback(new AppOpenCallbackWrapper(loadCallback, unitId));
                loader.loadAd(requestFactory.create(activity, requestConfig));
            }
        } catch (RemoteException e) {
            // Only logged, so no ad arrives until a later showAdIfAvailable starts another load.
            AppLogger.error("#007 Could not call remote method.", e);
        }


        Log.v("App_______", "" + adUnitId);
    }


    public boolean isAdAvailable() {
        // The limit is 4 h = 14,400,000 ms, so an ad loaded 3 h 59 min ago is still available and
        // one loaded 4 h ago is not.
        boolean wasLoadTimeLessThanNHoursAgo = (new Date()).getTime() - loadTime < (1000 * 60 * 60 * 4);
        return (appOpenAd != null) && wasLoadTimeLessThanNHoursAgo;
    }

    public void showAdIfAvailable() {
        // isShowingAd blocks a second show while an ad is on screen; otherwise this branch starts
        // a load.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                public void onAdDismissedFullScreenContent() {
                    // Clearing the ad first makes isAdAvailable return false, so the loadAd call
                    // below is not skipped.
                    appOpenAd = null;
                    isShowingAd = false;
                    loadAd();
                }

                public void onAdFailedToShowFullScreenContent(AdError adError) {}

                public void onAdShowedFullScreenContent() {
                    // Set only once the ad is actually on screen, and reset on dismissal.
                    isShowingAd = true;
                }
            };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
    }

    /**
     * The process-wide ON_START fires when the app returns to the foreground, not on every
     * activity start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Start and resume both track the foreground activity, which show and load then use.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the current activity's destruction clears the reference, until the next start or
        // resume sets it again; an earlier activity destroyed later leaves the current one.
        if (activity == currentActivity) currentActivity = null;
    }


}
