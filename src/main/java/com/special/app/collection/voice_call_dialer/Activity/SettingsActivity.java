package com.special.app.collection.voice_call_dialer.Activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.special.app.collection.voice_call_dialer.R;

import e.h_2;

import e2.d_2;
import e2.k_2;

import app.core.gn;
import app.core.hn;
import app.core.jq;

import m2.u0_2;

import app.startup.callbacks.SpeakButtonListener;

import fragments.SettingsFragment;

import utils.AdConfig;

public class SettingsActivity extends h_2
{

    public static final int defaultIndex = 0;
    public FrameLayout nativeAdFrame;
    public RelativeLayout adsNativeLayout;


    /**
     * Looks up the ad containers on every call, so setContentView must have run first. On failure
     * it retries once with third_native, and a failing backup is not retried.
     */
    public final void loadNativeAd(final String adUnitId) {
        this.nativeAdFrame = (FrameLayout) findViewById(R.id.google_native_lay1);
        this.adsNativeLayout = (RelativeLayout) findViewById(R.id.ads_native);
        d_2.a_2 builder = new d_2.a_2(this, adUnitId);
        builder.b(new a6.c_2(this));
        builder.c(new e2.b_2() {
            @Override
            public void c(k_2 adResult) {
                // Retry once with the backup native unit
                if (adUnitId.matches(AdConfig.get(SettingsActivity.this, "third_a_native"))) {
                    loadNativeAd(AdConfig.get(SettingsActivity.this, "third_native"));
                }
            }
        });
        try {
            // A failure here is only logged, and the load still runs.
            builder.b.R1(new jq(4, false, -1, false, 1, null, false, 0));
        } catch (RemoteException e) {
            u0_2.j("Failed to specify native ad options", e);
        }
        d_2 adLoader = builder.a();
        gn addTestDeviceId = new gn();
        addTestDeviceId.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        hn request = new hn(addTestDeviceId);
        try {
            adLoader.c.x0(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException e2) {
            u0_2.g("Failed to load ad.", e2);
        }
    }

    @Override
    public void onBackPressed() {
        // Hand the back press to the activity's back dispatcher
        r.b();
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Must follow setContentView, since loadNativeAd finds its views in this layout.
        loadNativeAd(AdConfig.get(this, "third_a_native"));

        findViewById(R.id.ivBack).setOnClickListener(new SpeakButtonListener(this));
        // replace removes whatever fragment R.id.frm holds, so only one SettingsFragment sits in
        // the container.
        getFragmentManager().beginTransaction().replace(R.id.frm, new SettingsFragment()).commit();
    }
}
