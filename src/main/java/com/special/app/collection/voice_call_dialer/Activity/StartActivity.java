/*
 * Runs the start screen: onCreate initialises Mobile Ads, checks for an app update, requests an
 * in-app review flow, asks for any missing permissions, loads an interstitial and a native ad, and
 * wires the start and privacy controls. Back presses open an exit dialog that loads its own native
 * ad into views inside the dialog. onActivityResult reports the outcome of request 123 and checks
 * update info again on failure, and onResume checks update info on every resume.
 */
package com.special.app.collection.voice_call_dialer.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;
import com.special.app.collection.voice_call_dialer.R;

import app.core.AdRequestConfig;
import app.core.AdTestConfigBuilder;
import app.core.NativeAdOptions;
import app.logging.AppLogger;
import app.mobileads.NativeAdListener;
import app.mobileads.NativeAdLoader;

import java.util.ArrayList;

import app.startup.callbacks.AdapterStatusLogger;
import app.startup.callbacks.ConnectionSnackbarClickListener;
import app.startup.callbacks.InterstitialLoadCallback;
import app.startup.callbacks.ReviewFlowListener;
import app.startup.callbacks.SettingsLinkClickListener;

import utils.AdConfig;

public class StartActivity extends AppCompatActivity {
    public static final int defaultIndex = 0;
    public RelativeLayout startCard, privacyPolicyLayout, exitAdsLayout;
    /**
     * exitNativeAdFrame and exitAdsLayout point at the containers in the activity layout after
     * onCreate, then at the exit dialog's containers after each back press.
     */
    public FrameLayout exitNativeAdFrame;
    public Dialog exitDialog;
    public AppUpdateManager appUpdateManager;
    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;
    public Task<ReviewInfo> reviewTask;
    public CoordinatorLayout coordinatorLayout;
    public ReviewManager reviewManager;




    /**
     * Uses the same primary-then-backup scheme as the other screens, on the "first_a_native" and
     * "first_native" units. The loaded listener is app.startup.callbacks.NativeAdListener with
     * index 1, a different class from the app.mobileads.NativeAdListener used for failures.
     */
    public final void loadNativeAd(final String adUnitId) {
        NativeAdLoader.NativeAdLoaderBuilder builder = new NativeAdLoader.NativeAdLoaderBuilder(this, adUnitId);
        builder.setLoadedListener(new app.startup.callbacks.NativeAdListener(this,1));
        builder.setAdListener(new NativeAdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adResult) {
                // Retry once with the backup native unit
                if (adUnitId.matches(AdConfig.getString(StartActivity.this, "first_a_native"))) {
                    loadNativeAd(AdConfig.getString(StartActivity.this, "first_native"));
                }
            }
        });
        try {
            builder.delegate.setNativeAdOptions(new NativeAdOptions(4, false, -1, false, 1, null, false, 0));
        } catch (RemoteException e) {
            AppLogger.warn("Failed to specify native ad options", e);
        }
        NativeAdLoader adLoader = builder.build();
        AdTestConfigBuilder addTestDeviceId = new AdTestConfigBuilder();
        addTestDeviceId.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequestConfig request = new AdRequestConfig(addTestDeviceId);
        try {
            // Errors starting the request are only logged.
            adLoader.loader.loadAd(adLoader.requestConverter.create(adLoader.context, request));
        } catch (RemoteException e2) {
            AppLogger.error("Failed to load ad.", e2);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 123 carries the update flow's result: cancel, success, or any other code treated
        // as a failure.
        if (requestCode == 123) {
            if (resultCode == RESULT_CANCELED) {
                Toast.makeText(getApplicationContext(), "Update canceled by user! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
            } else if (resultCode == RESULT_OK) {
                Toast.makeText(getApplicationContext(), "Update success! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Update Failed! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
                // After a failure, update info is fetched again and handed to the same
                // ReviewFlowListener callback as in onCreate.
                this.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ReviewFlowListener(this, 0));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Each back press builds a new dialog, replaces exitDialog and starts a new native ad
        // load.
        Dialog dialog = new Dialog(this, R.style.Theme_AppCompat_Dialog_MinWidth);
        this.exitDialog = dialog;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Cancelable, so the back key dismisses the dialog without using its buttons.
        this.exitDialog.setCancelable(true);
        this.exitDialog.setContentView(R.layout.dialog_exit);
        // Looked up through the dialog because these views live in its content, not the activity
        // layout; the ad load below starts after the fields already point into the dialog.
        this.exitNativeAdFrame = (FrameLayout) this.exitDialog.findViewById(R.id.google_native_lay1);
        this.exitAdsLayout = (RelativeLayout) this.exitDialog.findViewById(R.id.ads_native);
        loadNativeAd(AdConfig.getString(this, "first_a_native"));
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
        MobileAds.initialize(this, AdapterStatusLogger.instance);

        // The shared app update manager
        this.appUpdateManager = AppUpdateManagerFactory.create(this);
        // The update-info result is delivered on the main thread to ReviewFlowListener with index
        // 0.
        this.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ReviewFlowListener(this, 0));

        // Request the in-app review flow
        Context applicationContext = getApplicationContext();
        // Falls back to the activity itself when no application context is returned.
        Context context = applicationContext == null ? this : applicationContext;
        this.reviewManager = ReviewManagerFactory.create(context);
        // Without a usable Play Store, the review task fails, so listeners get an error instead of
        // waiting.
        Task<ReviewInfo> reviewRequest = this.reviewManager.requestReviewFlow();
        this.reviewTask = reviewRequest;
        String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS", "android.permission.CALL_PHONE"};

        int readStorage = ContextCompat.checkSelfPermission(this, permissions[0]);
        int writeStorage = ContextCompat.checkSelfPermission(this, permissions[1]);
        int readContacts = ContextCompat.checkSelfPermission(this, permissions[2]);
        int writeContacts = ContextCompat.checkSelfPermission(this, permissions[3]);
        int callPhone = ContextCompat.checkSelfPermission(this, permissions[4]);

        ArrayList<String> permList = new ArrayList<>();
        // Only denied permissions are added, in the order write storage, write contacts, read
        // contacts, read storage, call phone, which differs from the array order. Example: with
        // only contact reading and calling denied, the request holds READ_CONTACTS then
        // CALL_PHONE.
        if (writeStorage != PackageManager.PERMISSION_GRANTED) permList.add(permissions[1]);
        if (writeContacts != PackageManager.PERMISSION_GRANTED) permList.add(permissions[3]);
        if (readContacts != PackageManager.PERMISSION_GRANTED) permList.add(permissions[2]);
        if (readStorage != PackageManager.PERMISSION_GRANTED) permList.add(permissions[0]);
        if (callPhone != PackageManager.PERMISSION_GRANTED) permList.add(permissions[4]);

        // No request is made when every permission is already granted; otherwise they are asked
        // for together under request code 1.
        if (!permList.isEmpty()) {
            ActivityCompat.requestPermissions(this, permList.toArray(new String[0]), 1);
        }

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");
        String adUnitId = AdConfig.getString(this, "first_a_interstitial");
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // Starts loading the "first_a_interstitial" unit; InterstitialLoadCallback receives the
        // result along with the unit id.
        InterstitialAd.load(this, adUnitId, new AdRequest(requestBuilder), new InterstitialLoadCallback(this, adUnitId));

        exitNativeAdFrame = findViewById(R.id.google_native_lay1);
        exitAdsLayout = findViewById(R.id.ads_native);
        loadNativeAd(AdConfig.getString(this, "first_a_native"));
        startCard = findViewById(R.id.cv_start);
        privacyPolicyLayout = findViewById(R.id.privacy_policyy);
        coordinatorLayout = findViewById(R.id.coordinator);

        // These listeners take this activity plus an integer; the exit dialog uses the same
        // classes with index 0.
        startCard.setOnClickListener(new ConnectionSnackbarClickListener(this, 1));
        privacyPolicyLayout.setOnClickListener(new SettingsLinkClickListener(this, 1));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Queries update info again on every resume and delivers it on the main thread to
        // app.startup.callbacks.NativeAdListener with index 0.
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(TaskExecutors.MAIN_THREAD, new app.startup.callbacks.NativeAdListener(this, 0));
    }


}
