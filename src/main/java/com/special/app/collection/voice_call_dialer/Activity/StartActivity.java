package com.special.app.collection.voice_call_dialer.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import b5.x_2;

import com.special.app.collection.voice_call_dialer.R;

import d5.d_2;
import d5.f_2;

import e.h_2;

import g5.k_2;

import app.core.gn;
import app.core.hn;
import app.core.jq;
import app.core.l80;

import java.util.ArrayList;

import app.startup.callbacks.AdapterStatusLogger;
import app.startup.callbacks.ConnectionSnackbarClickListener;
import app.startup.callbacks.InterstitialLoadCallback;
import callbacks.NativeAdListener;
import app.startup.callbacks.ReviewFlowListener;
import app.startup.callbacks.SettingsLinkClickListener;

import m2.u0_2;

import s2.z_2;

import utils.AdConfig;

import v4.i_2;

import w4.v0_2;

/**
 * Entry screen. Checks for app updates, requests an in-app review, asks for missing permissions
 * and loads interstitial and native ads.
 */
public class StartActivity extends h_2 {
    public static final int defaultIndex = 0;
    public RelativeLayout startCard, privacyPolicyLayout, exitAdsLayout;
    public FrameLayout exitNativeAdFrame;
    public Dialog exitDialog;
    public v4.b_2 appUpdateManager;
    public ProgressDialog progressDialog;
    public n2.a_2 interstitialAd;
    public k_2 reviewTask;
    public CoordinatorLayout coordinatorLayout;
    public d_2 reviewManager;




    /**
     * Uses first_a_native as the primary unit and first_native as the single backup. A failing
     * backup is not retried.
     */
    public final void loadNativeAd(final String adUnitId) {
        e2.d_2.a_2 builder = new e2.d_2.a_2(this, adUnitId);
        builder.b(new NativeAdListener(this,1));
        builder.c(new e2.b_2() {
            @Override
            public void c(e2.k_2 adResult) {
                // Retry once with the backup native unit
                if (adUnitId.matches(AdConfig.get(StartActivity.this, "first_a_native"))) {
                    loadNativeAd(AdConfig.get(StartActivity.this, "first_native"));
                }
            }
        });
        try {
            builder.b.R1(new jq(4, false, -1, false, 1, null, false, 0));
        } catch (RemoteException e) {
            u0_2.j("Failed to specify native ad options", e);
        }
        e2.d_2 adLoader = builder.a();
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
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 123 is handled. A result that is neither cancelled nor OK shows a
        // failure toast and runs the update query again.
        if (requestCode == 123) {
            if (resultCode == RESULT_CANCELED) {
                Toast.makeText(getApplicationContext(), "Update canceled by user! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
            } else if (resultCode == RESULT_OK) {
                Toast.makeText(getApplicationContext(), "Update success! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Update Failed! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
                this.appUpdateManager.a().b(g5.e_2.a, new ReviewFlowListener(this, 0));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A new dialog is built on every back press, replacing the earlier exitDialog reference.
        Dialog dialog = new Dialog(this, R.style.Theme_AppCompat_Dialog_MinWidth);
        this.exitDialog = dialog;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Window features must be requested before setContentView, or Android throws.
        this.exitDialog.requestWindowFeature(1);
        this.exitDialog.setCancelable(true);
        this.exitDialog.setContentView(R.layout.dialog_exit);
        // Repoints the ad fields from the activity's own views, set in onCreate, to the dialog's
        // views before the native ad loads.
        this.exitNativeAdFrame = (FrameLayout) this.exitDialog.findViewById(R.id.google_native_lay1);
        this.exitAdsLayout = (RelativeLayout) this.exitDialog.findViewById(R.id.ads_native);
        loadNativeAd(AdConfig.get(this, "first_a_native"));
        FrameLayout cv_cancel = this.exitDialog.findViewById(R.id.cv_cancel);
        FrameLayout cv_close = this.exitDialog.findViewById(R.id.cv_close);
        cv_cancel.setOnClickListener(new ConnectionSnackbarClickListener(this, 0));
        cv_close.setOnClickListener(new SettingsLinkClickListener(this,0));
        this.exitDialog.show();
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        e2.m_2.a(this, AdapterStatusLogger.instance);

        // Lazily create the shared app update component
        l80 appUpdateComponent;
        // The class-level lock ensures the shared instance is created at most once, even with
        // concurrent callers.
        synchronized (v4.d_2.class) {
            if (v4.d_2.a == null) {
                Context applicationContext = getApplicationContext();
                // The application context is preferred. The activity is used only when it is null.
                i_2 updateContext = new i_2(applicationContext == null ? this : applicationContext);
                v4.d_2.a = new l80(updateContext);
            }
            appUpdateComponent = v4.d_2.a;
        }
        this.appUpdateManager = (v4.b_2) ((x_2) appUpdateComponent.s).zza_2();
        this.appUpdateManager.a().b(g5.e_2.a, new ReviewFlowListener(this, 0));

        // Request the in-app review flow
        Context applicationContext = getApplicationContext();
        Context context = applicationContext == null ? this : applicationContext;
        this.reviewManager = new d_2(new d5.h_2(context));
        d5.h_2 reviewService = this.reviewManager.a;
        z_2 reviewLogger = d5.h_2.c;
        reviewLogger.d("requestInAppReview (%s)", reviewService.b);
        k_2 reviewRequest;
        // Without a usable Play Store, the review task is created already failed, so listeners get
        // an error instead of waiting.
        if (reviewService.a == null) {
            reviewLogger.b("Play Store app is either not installed or not the official version");
            reviewRequest = v0_2.c(new w4.a_2(-1, 2));
        } else {
            g5.h_2 completionSource = new g5.h_2<>();
            // Otherwise the task completes later through completionSource.
            reviewService.a.b(new f_2(reviewService, completionSource, completionSource), completionSource);
            reviewRequest = completionSource.a;
        }
        this.reviewTask = reviewRequest;
        String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.CALL_PHONE"};

        int readStorage = b0.b_2.a(this, permissions[0]);
        int writeStorage = b0.b_2.a(this, permissions[1]);
        int readContacts = b0.b_2.a(this, permissions[2]);
        int writeContacts = b0.b_2.a(this, permissions[3]);
        int callPhone = b0.b_2.a(this, permissions[4]);

        ArrayList<String> permList = new ArrayList<>();
        // Only permissions not yet granted are requested. The order is write storage, write
        // contacts, read contacts, read storage, call phone, which differs from the array order.
        if (writeStorage != PackageManager.PERMISSION_GRANTED) permList.add(permissions[1]);
        if (writeContacts != PackageManager.PERMISSION_GRANTED) permList.add(permissions[3]);
        if (readContacts != PackageManager.PERMISSION_GRANTED) permList.add(permissions[2]);
        if (readStorage != PackageManager.PERMISSION_GRANTED) permList.add(permissions[0]);
        if (callPhone != PackageManager.PERMISSION_GRANTED) permList.add(permissions[4]);

        // No request is made when everything is already granted. The request code is 1.
        if (!permList.isEmpty()) {
            a0.a_2.d(this, permList.toArray(new String[0]), 1);
        }

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");
        String adUnitId = AdConfig.get(this, "first_a_interstitial");
        e2.e_2.a_2 requestBuilder = new e2.e_2.a_2();
        n2.a_2.a(this, adUnitId, new e2.e_2(requestBuilder), new InterstitialLoadCallback(this, adUnitId));

        // These fields point at the activity's own ad views until a back press repoints them to
        // the exit dialog.
        exitNativeAdFrame = findViewById(R.id.google_native_lay1);
        exitAdsLayout = findViewById(R.id.ads_native);
        loadNativeAd(AdConfig.get(this, "first_a_native"));
        startCard = findViewById(R.id.cv_start);
        privacyPolicyLayout = findViewById(R.id.privacy_policyy);
        coordinatorLayout = findViewById(R.id.coordinator);

        startCard.setOnClickListener(new ConnectionSnackbarClickListener(this, 1));
        privacyPolicyLayout.setOnClickListener(new SettingsLinkClickListener(this, 1));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs the update query again on every resume, including the first one after onCreate.
        appUpdateManager.a()
                .b(g5.e_2.a, new NativeAdListener(this, 0));
    }


}
