/*
 * Starts the app: the window may draw past the screen edges, Mobile Ads is initialised, and with a
 * network connection a remote config fetch begins whose completion goes to FetchCompleteHandler
 * bound to this activity. Without a network, it shows the no-internet card and a toast instead;
 * onClick retries by restarting the activity with its own intent.
 */
package com.special.app.collection.voice_call_dialer.Activity;

import app.ads.NullResultContinuation;
import app.ads.RemoteConfigController;
import app.ads.RemoteConfigSettings;
import app.ads.SetConfigSettingsTask;
import app.ads.FetchCompleteHandler;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.FetchContinuation;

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
        // FLAG_LAYOUT_NO_LIMITS lets the window extend beyond the screen bounds; the check limits
        // it to KitKat and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        setContentView(R.layout.activity_splash);

        MobileAds.initialize(this, AdapterStatusLogger.instance);

        this.noInternetCard = (CardView) findViewById(R.id.no_internet);
        if (NetworkUtils.isNetworkAvailable(this)) {
            this.remoteConfig = RemoteConfigController.getInstance();
            RemoteConfigSettings.Builder builder = new RemoteConfigSettings.Builder();
            // A zero minimum interval lets each fetch go to the server instead of reusing a recent
            // result.
            builder.minimumFetchIntervalInSeconds = 0L;
            RemoteConfigSettings configSettings = new RemoteConfigSettings(builder, null);
            com.google.android.gms.tasks.Tasks.call(this.remoteConfig.executor, new SetConfigSettingsTask(this.remoteConfig, configSettings));
            // Fetch the remote config, then report completion to this activity
            ConfigFetchHandler configFetchHandler = this.remoteConfig.fetchHandler;
            // Reads the stored minimum interval, or the default when none is stored, and passes it
            // to the fetch.
            long minimumFetchInterval = configFetchHandler.metadataClient.preferences.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
            // The listener added with this activity is removed when the activity stops, so
            // completion is not delivered to a stopped screen.
            configFetchHandler.fetchedConfigsCache.get().continueWithTask(configFetchHandler.executor, new FetchContinuation(configFetchHandler, minimumFetchInterval)).onSuccessTask(NullResultContinuation.INSTANCE).onSuccessTask(this.remoteConfig.executor, new FetchCompleteHandler(this.remoteConfig)).addOnCompleteListener(this, new FetchCompleteHandler(this));
            return;
        }
        this.noInternetCard.setVisibility(View.VISIBLE);
        Toast.makeText(this, "Please connect internet", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity.
        finishAffinity();
    }

    public void onClick(View v) {
        finish();
        startActivity(getIntent());
        this.noInternetCard.setVisibility(View.GONE);
    }
}
