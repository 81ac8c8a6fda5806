/*
 * Shows the settings screen: onCreate loads the layout, starts a native ad load on the primary
 * unit, wires the back icon and places a SettingsFragment in the frm container. loadNativeAd looks
 * up its ad containers on each call and retries once on the backup unit when the primary fails.
 */
package com.special.app.collection.voice_call_dialer.Activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.special.app.collection.voice_call_dialer.R;

import androidx.appcompat.app.AppCompatActivity;

import app.mobileads.NativeAdLoader;
import com.google.android.gms.ads.LoadAdError;

import app.core.AdTestConfigBuilder;
import app.core.AdRequestConfig;
import app.core.NativeAdOptions;

import app.logging.AppLogger;
import app.mobileads.NativeAdListener;
import app.ads.NativeAdLoadedListener;

import app.startup.callbacks.SpeakButtonListener;

import fragments.SettingsFragment;

import utils.AdConfig;

public class SettingsActivity extends AppCompatActivity
{

    public static final int defaultIndex = 0;
    public FrameLayout nativeAdFrame;
    public RelativeLayout adsNativeLayout;


    public final void loadNativeAd(final String adUnitId) {
        // The containers are looked up on every call, so the backup retry finds them too.
        this.nativeAdFrame = (FrameLayout) findViewById(R.id.google_native_lay1);
        this.adsNativeLayout = (RelativeLayout) findViewById(R.id.ads_native);
        NativeAdLoader.NativeAdLoaderBuilder builder = new NativeAdLoader.NativeAdLoaderBuilder(this, adUnitId);
        builder.setLoadedListener(new NativeAdLoadedListener(this));
        builder.setAdListener(new NativeAdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adResult) {
                // Retry once with the backup native unit
                if (adUnitId.matches(AdConfig.getString(SettingsActivity.this, "third_a_native"))) {
                    loadNativeAd(AdConfig.getString(SettingsActivity.this, "third_native"));
                }
            }
        });
        try {
            // A RemoteException from setting the options is only logged, and the load continues.
            builder.delegate.setNativeAdOptions(new NativeAdOptions(4, false, -1, false, 1, null, false, 0));
        } catch (RemoteException e) {
            AppLogger.warn("Failed to specify native ad options", e);
        }
        NativeAdLoader adLoader = builder.build();
        AdTestConfigBuilder addTestDeviceId = new AdTestConfigBuilder();
        addTestDeviceId.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequestConfig request = new AdRequestConfig(addTestDeviceId);
        try {
            // Request failures are logged without trying the backup unit.
            adLoader.loader.loadAd(adLoader.requestConverter.create(adLoader.context, request));
        } catch (RemoteException e2) {
            AppLogger.error("Failed to load ad.", e2);
        }
    }

    @Override
    public void onBackPressed() {
        // Hand the back press to the activity's back dispatcher
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        loadNativeAd(AdConfig.getString(this, "third_a_native"));

        findViewById(R.id.ivBack).setOnClickListener(new SpeakButtonListener(this));
        // replace swaps out any fragment already in frm; commit schedules the transaction rather
        // than running it at once.
        getFragmentManager().beginTransaction().replace(R.id.frm, new SettingsFragment()).commit();
    }
}
