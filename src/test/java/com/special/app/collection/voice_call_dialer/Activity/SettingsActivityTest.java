/*
 * Follows one number from the Settings screen, reached through the home screen's settings button,
 * to the speech-to-text screen, which must pre-fill it as its default number. The preference is
 * edited through its own dialog as a user would do it. The main looper is idled so the saved value
 * is in place before STTActivity starts. ivBack must then finish Settings.
 */
package com.special.app.collection.voice_call_dialer.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.preference.PreferenceFragment;
import android.widget.ListView;

import com.special.app.collection.voice_call_dialer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import testing.Device;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Test
    public void defaultNumberSavedInSettingsReachesSpeechToText() {
        Device.adUnits();
        Device.contacts();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.cv_setting).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        // Settings is built from the very intent home started, so it runs with whatever that
        // intent carries.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(R.id.frm);
        EditTextPreference number = (EditTextPreference) fragment.findPreference("default_number");
        ListView list = fragment.getView().findViewById(android.R.id.list);
        // Clicking row 0 opens the default_number preference's edit dialog, whose EditText is
        // filled next.
        list.performItemClick(list.getChildAt(0), 0, 0);
        number.getEditText().setText("0123 456");
        // The positive button saves the text unchanged, spaces included, as the later assertion on
        // the number field shows.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        STTActivity stt = Robolectric.buildActivity(STTActivity.class).setup().get();
        assertEquals("0123 456", stt.numberInput.getText().toString());
        settings.findViewById(R.id.ivBack).performClick();
        assertTrue(settings.isFinishing());
    }
}
