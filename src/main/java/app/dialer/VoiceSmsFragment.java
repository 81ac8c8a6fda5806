/*
 * Shows two cards that open a speech-to-text and a text-to-speech screen, and loads ads around
 * them. When the view is created, it starts an interstitial load through
 * InterstitialLoadCallback2, which writes the result into interstitialAd, and a native ad load
 * that has one fallback id. Both card listeners share clickCount and the progress dialog. On an
 * even count with a network connection, a click shows the dialog and posts DelayedStartRunnable
 * for the target screen; in every other case the screen opens at once.
 */
package app.dialer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import app.core.AdRequestConfig;
import app.core.AdTestConfigBuilder;
import app.core.NativeAdOptions;
import app.ads.FetchCompleteHandler;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;
import app.mobileads.NativeAdListener;
import app.mobileads.NativeAdLoader;
import com.special.app.collection.voice_call_dialer.Activity.STTActivity;
import com.special.app.collection.voice_call_dialer.Activity.TTSActivity;
import com.special.app.collection.voice_call_dialer.R;
import utils.AdConfig;
import common.ClickCounter;
import utils.NetworkUtils;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.startup.callbacks.DelayedStartRunnable;
import app.logging.AppLogger;

public class VoiceSmsFragment extends Fragment {

    public static final int INITIAL_CLICK_COUNT = 0;

    /**
     * Set by the constructor and replaced in onAttach; used for config lookups, ad loads, the
     * dialog and the intents.
     */
    public Activity activity;
    public CardView smsCard;
    public CardView textToSpeechCard;

    public FrameLayout nativeAdLayout;
    public RelativeLayout nativeAdContainer;

    public ProgressDialog adProgressDialog;
    /**
     * Written asynchronously by InterstitialLoadCallback2: the loaded ad on success, null after a
     * failed load.
     */
    public InterstitialAd interstitialAd;
    /**
     * Click total across both cards, restored in onCreateView and saved after each click; its
     * parity picks the ad path.
     */
    public int clickCount;

    public VoiceSmsFragment(Activity activity) {
        this.activity = activity;
    }

    /** Android re-creates the page after a configuration change or process death with this one. */
    public VoiceSmsFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills activity even when the no-argument constructor was used, which onCreateView then
        // relies on.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_voise_sms, container, false);
        // Created once per view and shown by both card listeners on the ad path.
        adProgressDialog = new ProgressDialog(activity);
        adProgressDialog.setMessage("Show Ads...");

        String firstAdUnitId = AdConfig.getString(activity, "third_a_interstitial");
        // The load is asynchronous; the fragment only sees the ad once the callback stores it, and
        // a failure may trigger one retry with the second id.
        InterstitialAd.load(activity, firstAdUnitId, new AdRequest(new AdRequest.Builder()), new InterstitialLoadCallback2(this, firstAdUnitId));

        nativeAdLayout = (FrameLayout) rootView.findViewById(R.id.google_native_lay1);
        nativeAdContainer = (RelativeLayout) rootView.findViewById(R.id.ads_native);

        String adUnitSecond = AdConfig.getString(activity, "second_a_native");
        loadNativeAd(adUnitSecond);

        smsCard = (CardView) rootView.findViewById(R.id.cv_vsms);
        textToSpeechCard = (CardView) rootView.findViewById(R.id.cv_textto);

        // Restores the persisted count, so the alternation continues across visits: a saved 3
        // makes the next click take the direct path and then saves 4.
        clickCount = ClickCounter.load(activity);

        smsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Even counts take the ad path. Example: with count 0 and a connection, the dialog
                // shows; the save below makes it 1, so the next click opens the screen directly.
                if (clickCount % 2 == 0) {
                    if (NetworkUtils.isNetworkAvailable(activity.getApplicationContext())) {
                        adProgressDialog.show();
                        // Inside this anonymous listener, this is the listener instance, so the
                        // fragment is passed as VoiceSmsFragment.this. The 1500 ms delay keeps the
                        // dialog on screen before the runnable runs.
                        new Handler().postDelayed(new DelayedStartRunnable(VoiceSmsFragment.this, STTActivity.class), 1500);
                    } else {
                        // Offline, the screen opens at once and the dialog is never shown.
                        startActivity(new Intent(activity, STTActivity.class));
                    }
                } else {
                    startActivity(new Intent(activity, STTActivity.class));
                }
                // The pre-increment means the saved value equals the field after every click,
                // whichever branch ran.
                ClickCounter.save(activity, ++clickCount);
            }
        });

        textToSpeechCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickCount % 2 == 0) {
                    if (NetworkUtils.isNetworkAvailable(activity.getApplicationContext())) {
                        adProgressDialog.show();
                        // Same timed path as the speech-to-text card, with TTSActivity as the
                        // target.
                        new Handler().postDelayed(new DelayedStartRunnable(VoiceSmsFragment.this, TTSActivity.class), 1500);
                    } else {
                        startActivity(new Intent(activity, TTSActivity.class));
                    }
                } else {
                    startActivity(new Intent(activity, TTSActivity.class));
                }
                ClickCounter.save(activity, ++clickCount);
            }
        });

        return rootView;
    }

    /**
     * Builds a native ad loader for the given id. FetchCompleteHandler handles a loaded ad, and
     * the listener falls back once on failure. The request is then sent with a test configuration;
     * remote errors are logged, not thrown.
     */
    public final void loadNativeAd(String adUnitId) {

        NativeAdLoader.NativeAdLoaderBuilder builder = new NativeAdLoader.NativeAdLoaderBuilder(activity, adUnitId);
        builder.setLoadedListener(new FetchCompleteHandler(this));
        builder.setAdListener(
                new NativeAdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // fall back to the second native ad unit
                        if (adUnitId.matches(AdConfig.getString(activity, "second_a_native"))) {
                            // String.matches treats the configured primary id as a regex. Only a
                            // failure of that id loads "second_native", so a failing fallback ends
                            // the recursion unless it also matches the primary setting.
                            String adUnitSecond = AdConfig.getString(activity, "second_native");
                            loadNativeAd(adUnitSecond);
                        }
                    }
                });
        try {
            NativeAdOptions adOptions = new NativeAdOptions(4, false, -1, false, 1, null, false, 0);
            // A RemoteException here is only logged, and the loader is still built and used
            // without these options.
            builder.delegate.setNativeAdOptions(adOptions);
        } catch (RemoteException e) {
            AppLogger.error("Failed to specify native ad options", e);
        }

        NativeAdLoader adLoader = builder.build();

        AdTestConfigBuilder adTestConfig = new AdTestConfigBuilder();
        adTestConfig.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        // The test configuration, with its single device id, is wrapped into the config that the
        // converter turns into the real request.
        AdRequestConfig adRequestConfig = new AdRequestConfig(adTestConfig);

        try {
            // The converter builds the request for this context. A RemoteException is only logged
            // as a warning; no fallback runs in that case.
            adLoader.loader.loadAd(
                    adLoader.requestConverter.create(adLoader.context, adRequestConfig));
        } catch (RemoteException e) {
            AppLogger.warn("Failed to load ad.", e);
        }
    }
}
