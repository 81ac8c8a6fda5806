/*
 * Settings screen for text-to-speech: an accent spinner, rate, pitch and music-volume seek bars, a
 * speak card, and a native ad. onCreate wires these controls to the shared fields rate, pitch and
 * languageResult and to the AudioManager. It then creates the TextToSpeech engine with this
 * activity as the init listener. onInit enables the speak card only when the engine reports
 * success and the stored language result is usable. The card's click goes to SpeakButtonListener,
 * which is built with this activity, and onDestroy shuts the engine down.
 */
package com.special.app.collection.voice_call_dialer.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.special.app.collection.voice_call_dialer.R;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.LoadAdError;
import app.mobileads.NativeAdListener;
import app.mobileads.NativeAdLoader;

import app.core.AdRequestConfig;
import app.core.AdTestConfigBuilder;
import app.core.NativeAdOptions;

import app.logging.AppLogger;

import utils.AdConfig;

import app.startup.callbacks.MicButtonListener;
import app.startup.callbacks.SpeakButtonListener;

import app.ads.NativeAdLoadedListener;

import java.util.Locale;

public class TTSActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {
    public AudioManager audioManager = null;
    public TextToSpeech tts;
    public static final int DEFAULT_INDEX = 0;
    public String accent;
    public EditText pronounceInput;
    /**
     * Both start at 0.0 and are written only by the seek bar listeners, so the setProgress(10)
     * calls in onCreate turn each into 1.1 before any user input.
     */
    public double pitch = 0.0D;
    public double rate = 0.0D;
    public CardView volumeCard;
    /**
     * Return code of the latest setLanguage call made from the spinner, which onInit reads; it
     * stays 0 until the spinner reports a selection.
     */
    public int languageResult;

    public FrameLayout nativeAdLayout;
    public RelativeLayout adsLayout;

    /**
     * Builds a loader for the given unit, with NativeAdLoadedListener for a loaded ad and a
     * failure listener, then sends one request. The fallback to third_native is tried only when
     * the failing unit matches third_a_native, so a failing fallback does not retry again. matches
     * treats the configured id as a regular expression rather than a literal string.
     */
    public final void loadNativeAd(String adUnitId) {
        NativeAdLoader.NativeAdLoaderBuilder builder = new NativeAdLoader.NativeAdLoaderBuilder(TTSActivity.this, adUnitId);
        builder.setLoadedListener(new NativeAdLoadedListener(this));
        builder.setAdListener(new NativeAdListener() {
            public void onAdFailedToLoad(LoadAdError result) {
                // Retry once with the fallback unit when the primary unit fails
                if (adUnitId.matches(AdConfig.getString(TTSActivity.this, "third_a_native"))) {
                    loadNativeAd(AdConfig.getString(TTSActivity.this, "third_native"));
                }
            }
        });
        try {
            // A RemoteException from setting the options is only logged, and loading goes on.
            builder.delegate.setNativeAdOptions(new NativeAdOptions(4, false, -1, false, 1, null, false, 0));
        } catch (RemoteException e1) {
            AppLogger.warn("Failed to specify native ad options", e1);
        }
        NativeAdLoader loader = builder.build();
        AdTestConfigBuilder configBuilder = new AdTestConfigBuilder();
        // Adds a test device id to the request configuration.
        configBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequestConfig requestConfig = new AdRequestConfig(configBuilder);
        try {
            // A RemoteException here is only logged, and no fallback is tried; the fallback runs
            // only on a failure reported to the ad listener.
            loader.loader.loadAd(loader.requestConverter.create(loader.context, requestConfig));
        } catch (RemoteException e1) {
            AppLogger.error("Failed to load ad.", e1);
        }
    }

    /**
     * Hands the back press to the dispatcher, so any registered back callbacks get it first.
     */
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Releases the speech engine's service connection made in onCreate.
        this.tts.shutdown();
        super.onDestroy();
    }

    @SuppressLint({"SetTextI18n"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_t_t_s);
        nativeAdLayout = (FrameLayout) findViewById(R.id.google_native_lay1);

        adsLayout = (RelativeLayout) findViewById(R.id.ads_native);

        // Starts with the primary unit; the fallback unit is requested only from the failure
        // listener.
        loadNativeAd(AdConfig.getString(TTSActivity.this, "third_a_native"));

        SeekBar skRate = (SeekBar) findViewById(R.id.skRate);
        SeekBar skPitch = (SeekBar) findViewById(R.id.skPitch);
        SeekBar skVolume = (SeekBar) findViewById(R.id.skVolume);
        this.pronounceInput = (EditText) findViewById(R.id.eTPronounce);
        this.volumeCard = (CardView) findViewById(R.id.cv_volume);
        // The speak card waits for onInit; a layout's android:enabled reaches only TextViews.
        this.volumeCard.setEnabled(false);
        ImageView back = (ImageView) findViewById(R.id.ivBack);
        back.setOnClickListener(new MicButtonListener(this));

        final Spinner voice_spinner = (Spinner) findViewById(R.id.static_spinner);
        // Position 0 is a prompt label, yet selecting it still sets Locale.US, the same as "US".
        ArrayAdapter voice_adapter = new ArrayAdapter(this, R.layout.spinner_item, new String[]{"Select accent", "US", "UK", "CANADA", "GERMAN", "FRANCE", "ITALIAN"});

        voice_spinner.setAdapter(voice_adapter);
        voice_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Log.v("item", (String) adapterView.getItemAtPosition(i));
                TTSActivity.this.accent = adapterView.getItemAtPosition(i).toString();
                // The labels contain no regex metacharacters, so each matches call acts as plain
                // equality and at most one branch runs per selection.
                if (TTSActivity.this.accent.matches("Select accent")) {
                    TTSActivity.this.languageResult = TTSActivity.this.tts.setLanguage(Locale.US);
                }
                if (TTSActivity.this.accent.matches("US")) {
                    TTSActivity.this.languageResult = TTSActivity.this.tts.setLanguage(Locale.US);
                }
                if (TTSActivity.this.accent.matches("UK")) {
                    TTSActivity.this.languageResult = TTSActivity.this.tts.setLanguage(Locale.UK);
                }
                if (TTSActivity.this.accent.matches("CANADA")) {
                    TTSActivity.this.languageResult = TTSActivity.this.tts.setLanguage(Locale.CANADA);
                }
                if (TTSActivity.this.accent.matches("GERMAN")) {
                    TTSActivity.this.languageResult = TTSActivity.this.tts.setLanguage(Locale.GERMAN);
                }
                if (TTSActivity.this.accent.matches("FRANCE")) {
                    TTSActivity.this.languageResult = TTSActivity.this.tts.setLanguage(Locale.FRANCE);
                }
                if (TTSActivity.this.accent.matches("ITALIAN")) {
                    TTSActivity.this.languageResult = TTSActivity.this.tts.setLanguage(Locale.ITALIAN);
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        skVolume.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The music stream's volume; progress goes in as a raw volume index,
                // so the bar's max should not exceed that stream's max volume.
                TTSActivity.this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, i, 0);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        skRate.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                double progress = i;
                // Maps progress to a rate of (progress + 1) / 10, so progress 0 gives 0.1,
                // progress 9 gives 1.0 and progress 10 gives 1.1.
                TTSActivity.this.rate = (progress + 1) / 10;
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        skPitch.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                double progress = i;
                // Uses the same mapping as rate, so a pitch of 1.0 needs progress 9.
                TTSActivity.this.pitch = (progress + 1) / 10;
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        this.volumeCard.setOnClickListener(new SpeakButtonListener(this));
        // Engine setup is asynchronous, and onInit on this activity runs later; the card stays
        // disabled until then.
        this.tts = new TextToSpeech(this, this);
        // The volume listener calls audioManager, so it has to be assigned before setProgress(5)
        // below fires that listener.
        this.audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The progress calls come after the listeners are attached, so the listeners fill in pitch
        // and rate; each call changes progress from 0 to 10, which fires its listener.
        skPitch.setProgress(10);
        skRate.setProgress(10);
        skVolume.setProgress(5);
        // Sets music volume index 5 directly as well, the same index the volume listener has just
        // requested.
        this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
    }

    public void onInit(int status) {
        // Only a language result other than missing data or not supported enables the speak card.
        if (status != TextToSpeech.SUCCESS) {
            // On failure the speak card stays disabled.
            Toast.makeText(this, "TTS Engine Initilization Failed!", Toast.LENGTH_SHORT).show();
        } else if (this.languageResult != TextToSpeech.LANG_MISSING_DATA && this.languageResult != TextToSpeech.LANG_NOT_SUPPORTED) {
            this.volumeCard.setEnabled(true);
        }
    }
}
