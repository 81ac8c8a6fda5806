/*
 * Exercises the speech-to-text screen through its public views and fields. It covers dictation
 * results arriving as activity results, a contact pick into the number field, and the send, share,
 * copy and clear cards. It also covers the ad-unit fallback and saving dictations to files in
 * external storage. Each test builds a fresh activity with open, which idles the main looper so
 * work posted during setup has finished. External storage reports mounted unless a test changes
 * it. Results are fed back through the activity shadow for the request the activity actually
 * started, so they take the same path as a real answer.
 */
package com.special.app.collection.voice_call_dialer.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.widget.EditText;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.special.app.collection.voice_call_dialer.R;

import device.ContactsProvider;
import testing.Device;
import utils.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class STTActivityTest {
    @Before
    public void setUp() {
        Device.adUnits();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    private static STTActivity open() {
        STTActivity activity = Robolectric.buildActivity(STTActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void dictate(STTActivity activity, String heard) {
        // Taps the speak card and answers the recognizer request, which must use code 113, with
        // one heard phrase. It then checks that the caret sits at the end, so the next dictation
        // appends.
        activity.speakCard.performClick();
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(113, request.requestCode);
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(heard)));
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals(activity.dictationText.length(), activity.dictationText.getSelectionStart());
    }

    @Test
    public void prefixChosenLastTimeIsRestored() {
        STTActivity first = open();
        // The prefix spinner offers seven choices. A second instance must come up on the position
        // chosen in the first.
        assertEquals(7, first.timeDateSpinner.getCount());
        first.timeDateSpinner.setSelection(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, open().timeDateSpinner.getSelectedItemPosition());
    }

    @Test
    public void speechFillsEmptyTextThenIsAppended() {
        STTActivity activity = open();
        activity.speakCard.performClick();
        // With nothing resolving the recognizer intent, tapping speak shows a dialog whose
        // positive button offers the Google app instead of starting recognition.
        AlertDialog noRecognizer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Google app", noRecognizer.getButton(AlertDialog.BUTTON_POSITIVE).getText());

        ResolveInfo recognizer = new ResolveInfo();
        recognizer.activityInfo = new ActivityInfo();
        recognizer.activityInfo.packageName = "recognizer";
        recognizer.activityInfo.name = "Recognizer";
        // Registering a resolver for ACTION_RECOGNIZE_SPEECH makes recognition available for the
        // rest of the test.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recognizer);
        dictate(activity, "so i think i'm here");
        // The result is capitalised at the start and wherever the pronoun "i" stands alone or in a
        // contraction.
        assertEquals("So I think I'm here", activity.dictationText.getText().toString());
        dictate(activity, " and i'd go");
        // The second result, which starts with its own space, is appended after the first with the
        // same casing.
        assertEquals("So I think I'm here and I'd go", activity.dictationText.getText().toString());
    }

    @Test
    public void pickedContactNumberFillsNumberField() {
        Device.contacts();
        // The returned Uri is what the picker hands back as the result below.
        android.net.Uri picked = ContactsProvider.addContact(Device.context(), "Ann", "+1 555-12 34");
        STTActivity activity = open();
        activity.numberInput.setText("777");
        activity.addNumberButton.performClick();
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(111, request.requestCode);
        // A cancelled pick, with no data, leaves the typed number untouched.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertEquals("777", activity.numberInput.getText().toString());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // The picked number keeps its leading plus but loses its spaces and dash.
        assertEquals("+15551234", activity.numberInput.getText().toString());
        // A pick for request 112 is read and leaves the dictation as it is
        activity.onActivityResult(112, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals("", activity.dictationText.getText().toString());
    }

    @Test
    public void textIsSentSharedCopiedCleared() {
        STTActivity activity = open();
        activity.numberInput.setText("555");
        activity.dictationText.setText("Hello");
        activity.sendSmsCard.performClick();
        Intent sms = shadowOf(activity).getNextStartedActivity();
        // The SMS intent carries the number in the address extra and the text in sms_body.
        assertEquals("555 Hello", sms.getStringExtra("address") + " " + sms.getStringExtra("sms_body"));
        activity.shareCard.performClick();
        // Share goes through a chooser, so the ACTION_SEND intent is read from the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND + " Hello", share.getAction() + " " + share.getStringExtra(Intent.EXTRA_TEXT));
        activity.copyCard.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        activity.clearCard.performClick();
        assertEquals("", activity.dictationText.getText().toString());
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adsFallBackToSecondUnits() {
        // Empty strings under the third_a keys make the activity fall back to the third_* units.
        // The native ad must still be added to its frame.
        AdConfig.putString(Device.context(), "third_a_interstitial", "");
        AdConfig.putString(Device.context(), "third_a_native", "");
        STTActivity activity = open();
        assertEquals("unit:third_interstitial", activity.interstitialAd.adUnitId);
        assertEquals(1, activity.nativeAdFrame.getChildCount());
    }

    @Test
    public void saveAsksNameThenOverwritesAndOpens() throws Exception {
        // Position 3 of the prefix spinner is stored before opening, so the name prompt starts
        // with an hour, minute and date stamp.
        Device.context().getSharedPreferences("preferences", 0).edit().putInt("stt_time_date_position", 3).commit();
        STTActivity activity = open();
        activity.dictationText.setText("first");
        String stamp = new SimpleDateFormat("HH.mm - dd.MM.yyyy - ").format(new Date());
        activity.saveCard.performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        EditText name = (EditText) shadowOf(ask).getView();
        assertEquals(stamp, name.getText().toString());
        name.setText("note");
        // Confirming writes the text to Dictations/note in external storage and remembers that
        // path, so later saves skip the prompt.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File file = new File(Environment.getExternalStorageDirectory(), "Dictations/note");
        assertEquals("Saved: " + file.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        assertEquals("first", new String(Files.readAllBytes(file.toPath())));

        activity.dictationText.setText("second");
        activity.saveCard.performClick();
        // The second save shows no new dialog, and it overwrites the same file.
        assertEquals(ask, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("second", new String(Files.readAllBytes(file.toPath())));

        STTActivity next = open();
        next.openCard.performClick();
        // Open lists the saved dictations. Picking the first loads its text and sets filePath, so
        // a later save would overwrite that file.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("second", next.dictationText.getText().toString());
        assertEquals(file.getAbsolutePath(), next.filePath);
    }

    @Test
    public void saveFailuresToast() throws Exception {
        STTActivity activity = open();
        activity.saveCard.performClick();
        EditText name = (EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        // With no stored position, the prompt starts with just the date and its separator.
        assertEquals(new SimpleDateFormat("dd.MM.yyyy - ").format(new Date()), name.getText().toString());

        File notFolder = new File(Environment.getExternalStorageDirectory(), "plain");
        notFolder.createNewFile();
        // The parent is a plain file, not a folder, so the write fails and the activity toasts the
        // path instead.
        activity.filePath = new File(notFolder, "note").getAbsolutePath();
        activity.saveCard.performClick();
        assertEquals("Could not save: " + activity.filePath, ShadowToast.getTextOfLatestToast());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        // Clearing earlier dialogs makes the null check below concern this tap only.
        ShadowAlertDialog.reset();
        activity.filePath = null;
        // With storage unmounted and no remembered path, save only toasts and opens no name
        // prompt.
        activity.saveCard.performClick();
        assertEquals("Storage is not available", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
