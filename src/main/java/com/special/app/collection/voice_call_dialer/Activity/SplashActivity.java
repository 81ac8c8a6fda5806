package com.special.app.collection.voice_call_dialer.Activity;

import app.ads.NullResultContinuation;
import app.ads.RemoteConfigController;
import app.ads.v_2;
import app.ads.FetchCompleteHandler;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import b6.f_2;

import com.special.app.collection.voice_call_dialer.R;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

import app.startup.callbacks.AdapterStatusLogger;

import utils.NetworkUtils;

public class SplashActivity extends AppCompatActivity {
    public static final int defaultIndex = 0;
    public CardView noInternetCard;
    public RemoteConfigController remoteConfig;





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flag is set only on SDK 19 and later.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().setFlags(512, 512);
        }
        setContentView(R.layout.activity_splash);

        MobileAds.initialize(this, AdapterStatusLogger.instance);

        this.noInternetCard = (CardView) findViewById(R.id.no_internet);
        // When offline, the config fetch is skipped and the no-internet card and a toast are shown
        // instead.
        if (NetworkUtils.isNetworkAvailable(this)) {
            this.remoteConfig = RemoteConfigController.getInstance();
            v_2.b_2 builder = new v_2.b_2();
            builder.a = 0L;
            v_2 configSettings = new v_2(builder, null);
            RemoteConfigController remoteConfigController = this.remoteConfig;
            com.google.android.gms.tasks.Tasks.call(remoteConfigController.executor, new app.ads.a_2(remoteConfigController, configSettings));
            // Fetch the remote config, then report completion to this activity
            RemoteConfigController remoteConfigController2 = this.remoteConfig;
            com.google.firebase.remoteconfig.internal.a_2 configFetchHandler = remoteConfigController2.f;
            // The fetch interval comes from stored settings, falling back to the library default
            // when none was saved.
            long j = configFetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", com.google.firebase.remoteconfig.internal.a_2.i_3);
            configFetchHandler.e.get().continueWithTask(configFetchHandler.c, new f_2(configFetchHandler, j)).onSuccessTask(NullResultContinuation.INSTANCE).onSuccessTask(remoteConfigController2.executor, new FetchCompleteHandler(remoteConfigController2)).addOnCompleteListener(this, new FetchCompleteHandler(this));
            // Returning here keeps the offline notice below from appearing when connected.
            return;
        }
        this.noInternetCard.setVisibility(0);
        Toast.makeText(this, "Please connect internet", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressed() {
        // Closes every activity in this task, not just the splash screen.
        finishAffinity();
    }

    public void onClick(View v) {
        // Restarting with the same intent runs the connectivity check in onCreate again.
        finish();
        startActivity(getIntent());
        this.noInternetCard.setVisibility(8);
    }
}
