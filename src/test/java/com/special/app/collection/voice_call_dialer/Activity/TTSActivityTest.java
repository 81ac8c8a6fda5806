/*
 * Robolectric tests for TTSActivity, driving its text-to-speech engine through ShadowTextToSpeech.
 * The speak card starts disabled and is enabled only when the init listener reports success for an
 * available language. The tests also check that spoken text carries the rate and pitch seek bars,
 * the accent spinner sets the engine locale, the volume bar sets the music stream, destroy shuts
 * the engine down, and the native ad falls back to another unit. The shadow never calls the init
 * listener itself, so tests invoke it by hand.
 */
package com.special.app.collection.voice_call_dialer.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.special.app.collection.voice_call_dialer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Locale;

import testing.Device;
import utils.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class TTSActivityTest {

    @Before
    public void adUnits() {
        Device.adUnits();
    }

    /**
     * Idles the main looper after setup so the ad load and other posted startup work have run.
     */
    private static TTSActivity start() {
        TTSActivity activity = Robolectric.buildActivity(TTSActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The most recently constructed engine, so after a second start() it is the second activity's
     * engine.
     */
    private static TextToSpeech engine() {
        return ShadowTextToSpeech.getLastTextToSpeechInstance();
    }

    @Test
    public void speakCardSpeaksTypedTextWithChosenRateAndPitchOnceEngineIsReady() {
        // Marks US as available; without it a successful init would leave the speak card disabled,
        // as the German case shows.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        TTSActivity activity = start();
        View speak = activity.findViewById(R.id.cv_volume);
        assertFalse(speak.isEnabled());
        shadowOf(engine()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertTrue(speak.isEnabled());

        ((EditText) activity.findViewById(R.id.eTPronounce)).setText("Call mum");
        speak.performClick();
        // The engine keeps rate and pitch, times 100, for the next utterance.
        Bundle params = ReflectionHelpers.getField(engine(), "mParams");
        // With the bars untouched, rate and pitch are stored as 110; progress 4 gives 50 and
        // progress 14 gives 150.
        assertEquals(110, params.getInt("rate"));
        assertEquals(110, params.getInt("pitch"));
        ((SeekBar) activity.findViewById(R.id.skRate)).setProgress(4);
        ((SeekBar) activity.findViewById(R.id.skPitch)).setProgress(14);
        speak.performClick();
        assertEquals("Call mum", shadowOf(engine()).getLastSpokenText());
        assertEquals(50, params.getInt("rate"));
        assertEquals(150, params.getInt("pitch"));
    }

    @Test
    public void leavingTheScreenShutsTheEngineDown() {
        Robolectric.buildActivity(TTSActivity.class).setup().destroy();
        assertTrue(shadowOf(engine()).isShutdown());
    }

    @Test
    public void eachAccentSetsTheEngineLanguage() {
        TTSActivity activity = start();
        Spinner accents = activity.findViewById(R.id.static_spinner);
        String[] labels = {"Select accent", "US", "UK", "CANADA", "GERMAN", "FRANCE", "ITALIAN"};
        Locale[] languages = {Locale.US, Locale.US, Locale.UK, Locale.CANADA, Locale.GERMAN, Locale.FRANCE, Locale.ITALIAN};
        // Seven entries, the first being the "Select accent" placeholder.
        assertEquals(labels.length, accents.getCount());
        assertEquals(Locale.US, shadowOf(engine()).getCurrentLanguage());
        // Starting at 2 ensures every step changes the selection, since re-selecting the current
        // item fires no callback; ending at 0 checks the placeholder maps to US.
        for (int i : new int[]{2, 1, 3, 4, 5, 6, 0}) {
            accents.setSelection(i);
            // Spinner selection callbacks are posted, so the locale only changes after idling.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(labels[i], ((TextView) accents.getSelectedView()).getText().toString());
            assertEquals(labels[i], languages[i], shadowOf(engine()).getCurrentLanguage());
        }
    }

    @Test
    public void volumeBarSetsTheMusicStreamVolume() {
        TTSActivity activity = start();
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Volume 5 is the music stream's level before the bar is touched; progress is then applied
        // as the volume unchanged, 12 to 12.
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        ((SeekBar) activity.findViewById(R.id.skVolume)).setProgress(12);
        assertEquals(12, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void engineFailureToastsAndUnsupportedLanguageKeepsSpeakCardDisabled() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        TTSActivity failed = start();
        // An init error shows a toast and keeps the card disabled.
        shadowOf(engine()).getOnInitListener().onInit(TextToSpeech.ERROR);
        assertEquals("TTS Engine Initilization Failed!", ShadowToast.getTextOfLatestToast());
        assertFalse(failed.findViewById(R.id.cv_volume).isEnabled());

        TTSActivity german = start();
        ((Spinner) german.findViewById(R.id.static_spinner)).setSelection(4);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(engine()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertFalse(german.findViewById(R.id.cv_volume).isEnabled());
    }

    @Test
    public void nativeAdFallsBackToThirdNativeAndBackCloses() {
        // Empty third_a_native unit fails, so the slot is filled from the fallback unit.
        AdConfig.putString(Device.context(), "third_a_native", "");
        TTSActivity activity = start();
        ViewGroup slot = activity.findViewById(R.id.google_native_lay1);
        assertEquals(1, slot.getChildCount());
        assertEquals("Voice Dialer Pro", ((TextView) slot.findViewById(R.id.ad_headline)).getText().toString());

        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
