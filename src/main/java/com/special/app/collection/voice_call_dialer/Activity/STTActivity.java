/*
 * Provides a dictation screen: onCreate binds the action cards, number field and prefix spinner,
 * starts interstitial and native ad loads, and restores the saved number and prefix index.
 * Recognised speech returns through onActivityResult under request code 113 and is appended to the
 * dictation field with small capitalisation fixes; codes 111 and 112 return picked contacts.
 * saveDictation overwrites filePath with the field's text or, while filePath is null, asks for a
 * file name built from the selected date prefix. The spinner listener stores its position in
 * timeDatePosition and in preferences, and saveDictation reads that field.
 */
package com.special.app.collection.voice_call_dialer.Activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.text.Selection;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.special.app.collection.voice_call_dialer.R;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.LoadAdError;

import app.core.AdTestConfigBuilder;
import app.core.AdRequestConfig;
import app.core.NativeAdOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.startup.callbacks.EditorActionHandler;
import app.startup.callbacks.InterstitialLoadListener;
import app.startup.callbacks.SaveDictationListener;
import app.startup.callbacks.ToolbarClickListener;

import app.logging.AppLogger;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import app.mobileads.NativeAdLoader;
import app.mobileads.NativeAdListener;
import app.ads.NativeAdLoadedListener;

import utils.AdConfig;
import utils.PrefsHelper;

public class STTActivity extends AppCompatActivity {

    public static final int defaultIndex = 0;
    public ImageView addNumberButton;

    public Spinner timeDateSpinner;
    public EditText dictationText;
    public EditText numberInput;
    public SharedPreferences prefs;
    /**
     * Index into dateFormats of the selected prefix, written by the spinner listener;
     * saveDictation uses it to build the suggested file name.
     */
    public int timeDatePosition;
    public RelativeLayout adsNativeLayout;
    public FrameLayout nativeAdFrame;
    public CardView shareCard, speakCard, clearCard, copyCard, saveCard, openCard, sendSmsCard;

    /**
     * When non-null, saveDictation overwrites this file directly; while null it prompts for a file
     * name instead.
     */
    public String filePath = null;

    /**
     * Date patterns in the same order as the seven spinner entries built in onCreate, so a spinner
     * position indexes this array directly; index 0 is the empty "None" pattern. Each pattern ends
     * in " - " so a name or text can follow; for example, index 3 at 14:05 formats as "14.05 - "
     * followed by the day, month and year, then " - ".
     */
    public String[] dateFormats = {
            "",
            "dd.MM.yyyy - ",
            "MM.dd.yyyy - ",
            "HH.mm - dd.MM.yyyy - ",
            "HH.mm - MM.dd.yyyy - ",
            "dd.MM.yyyy - HH.mm - ",
            "MM.dd.yyyy - HH.mm - ",
    };
    public int preferenceValue;
    /**
     * Filled from speakCard's layout parameters in onCreate, and only while still null.
     */
    public ViewGroup.LayoutParams cardLayoutParams = null;



    @SuppressLint("SimpleDateFormat")
    public SimpleDateFormat dateFormat;
    public Date date;
    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;



    //For Native Ads
    public final void loadNativeAd(final String adUnitId) {
        // Builds a native ad request for adUnitId: NativeAdLoadedListener handles a loaded ad, and
        // the failure listener chains to the backup unit. The options and the request each sit in
        // their own try, so a RemoteException is only logged.
        NativeAdLoader.NativeAdLoaderBuilder builder = new NativeAdLoader.NativeAdLoaderBuilder(this, adUnitId);
        builder.setLoadedListener(new NativeAdLoadedListener(this));
        builder.setAdListener(new NativeAdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adResult) {
                // Retry once with the backup native unit
                if (adUnitId.matches(AdConfig.getString(STTActivity.this, "third_a_native"))) {
                    loadNativeAd(AdConfig.getString(STTActivity.this, "third_native"));
                }
            }
        });
        try {
            // If setting the options fails, the load still goes ahead without them.
            builder.delegate.setNativeAdOptions(new NativeAdOptions(4, false, -1, false, 1, null, false, 0));
        } catch (RemoteException e) {
            AppLogger.warn("Failed to specify native ad options", e);
        }
        NativeAdLoader adLoader = builder.build();
        AdTestConfigBuilder addTestDeviceId = new AdTestConfigBuilder();
        addTestDeviceId.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequestConfig request = new AdRequestConfig(addTestDeviceId);
        try {
            // A failure here is only logged; the backup unit is tried only from onAdFailedToLoad,
            // not from this catch.
            adLoader.loader.loadAd(adLoader.requestConverter.create(adLoader.context, request));
        } catch (RemoteException e2) {
            AppLogger.error("Failed to load ad.", e2);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Requires external storage in the "mounted" state; otherwise only the storage_fail toast
     * shows. With a filePath, the dictation text is written there and a toast reports success or
     * failure with the path. Without one, a dialog offers a date-based name, and its OK button is
     * handled by SaveDictationListener with the dialog's field.
     */
    @SuppressLint("SimpleDateFormat")
    public void saveDictation() {
        if ("mounted".equals(Environment.getExternalStorageState())) {
            File file;
            if (this.filePath == null) {
                EditText editText = new EditText(this);
                // Position 0 is "None", so the suggested name falls back to the day.month.year
                // pattern at index 1, giving the current date followed by " - ".
                if (this.timeDatePosition == 0) {
                    this.dateFormat = new SimpleDateFormat(this.dateFormats[1]);
                    this.date = new Date();
                } else {
                    this.dateFormat = new SimpleDateFormat(this.dateFormats[this.timeDatePosition]);
                    this.date = new Date();
                }
                editText.setText(this.dateFormat.format(this.date));
                // Selecting the whole suggestion lets typing replace it in one step.
                editText.selectAll();
                new AlertDialog.Builder(this).setTitle(getString(R.string.save_dictation)).setMessage(getString(R.string.enter_filename)).setView(editText).setPositiveButton("OK", new SaveDictationListener(this,editText)).setNegativeButton("Cancel", new DismissListener()).show();
            } else {
                Environment.getExternalStorageDirectory().getAbsolutePath();
                try {
                    file = new File(this.filePath);
                    // Creates any missing parent directories before the stream opens the file.
                    file.getParentFile().mkdirs();
                    // false means overwrite, so afterwards the file holds only the current text.
                    // The writer is closed whether or not the write fails.
                    try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file, false))) {
                        writer.write(this.dictationText.getText().toString());
                    }
                    Toast.makeText(this, getString(R.string.file_changes_success) + this.filePath, Toast.LENGTH_SHORT).show();
                } catch (IOException ex) {
                    Toast.makeText(this, getString(R.string.file_fail) + this.filePath, Toast.LENGTH_SHORT).show();
                    ex.printStackTrace();
                    // Returns after the failure toast; the return below likewise ends the dialog
                    // and success paths, so only a storage state other than mounted reaches the
                    // storage_fail toast.
                    return;
                }
            }
            return;
        }
        Toast.makeText(this, getString(R.string.storage_fail), Toast.LENGTH_SHORT).show();
    }


    @Override
    @SuppressLint("SimpleDateFormat")
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 111 fills numberInput from a picked contact and returns, and so does 112 after
        // reading its pick. Codes other than 111, 112 and 113 return without touching the
        // dictation.
        switch (requestCode) {
            case 111:
                String result = "";
                if (resultCode == RESULT_OK && data != null) {
                    Uri contactNumber = data.getData();
                    // Queries the picked contact's URI for its phone number column, which
                    // ContactsContract names "data1", the name read below.
                    final Cursor phones = getContentResolver().query(contactNumber, new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
                    phones.moveToFirst();
                    // moveToFirst runs before the count check; with no rows, result stays empty
                    // and numberInput is cleared. Spaces and dashes are stripped, so "12 34-56"
                    // becomes "123456".
                    if (phones.getCount() > 0) {
                        result = phones.getString(phones.getColumnIndex("data1")).replace(" ", "").replace("-", "");
                    }
                    phones.close();
                    this.numberInput.setText(result);
                    return;
                }
                // Cancelled or empty picks break out and then fail the same RESULT_OK and data
                // check below, so nothing else changes.
                break;
            case 112:
                if (resultCode == RESULT_OK && data != null) {
                    final Cursor phones2 = getContentResolver().query(data.getData(), new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
                    phones2.moveToFirst();
                    if (phones2.getCount() > 0) {
                        phones2.getString(phones2.getColumnIndex("data1")).replace("", "");
                    }
                    phones2.close();
                    return;
                }
                break;
            case 113:
                break;
            default:
                return;
        }
        // Only request code 113 with an OK result and data reaches this block, since 111 and 112
        // return on success and otherwise fail this check.
        if (resultCode == RESULT_OK && data != null) {
            if (this.timeDateSpinner.getSelectedItemPosition() != 0) {
                new SimpleDateFormat(this.dateFormats[this.timeDateSpinner.getSelectedItemPosition()]).format(new Date());
            }
            ArrayList<String> speechResult = data.getStringArrayListExtra("android.speech.extra.RESULTS");
            // Takes the first entry of the recognizer's result list, the top-ranked alternative.
            String dictationString = speechResult.get(0);

            String currentDictation = this.dictationText.getText().toString();
            if (currentDictation.trim().matches("")) {
                dictationString = dictationString.replace(" i ", " I ");
                dictationString = dictationString.replace("i'", "I'");
                if (dictationString.length() != 0) {
                    dictationString = dictationString.substring(0, 1).toUpperCase() + dictationString.substring(1);
                }
                this.dictationText.setText(dictationString);
            } else {
                // Otherwise the text is appended with no separator and without first-letter
                // capitalisation; the " i " replacement runs on the joined string, so it can also
                // change the earlier text.
                this.dictationText.setText((currentDictation + dictationString.replace("i'", "I'")).replace(" i ", " I "));
            }
            // Moves the cursor to the end so further typing continues after the new text.
            Selection.setSelection(this.dictationText.getText(), this.dictationText.length());
        }
    }

    @Override
    public void onBackPressed() {
        // Hand the back press to the activity's back dispatcher
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Sets up the screen in this order: interstitial load, native ad containers and load,
     * preferences and card views, saved number and prefix, then the spinner and click listeners.
     */
    @Override
    @SuppressLint({"SetTextI18n", "IntentReset"})
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s_t_t);

        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Show Ads...");
        String adUnitIds = AdConfig.getString(this, "third_a_interstitial");
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        InterstitialAd.load(this, adUnitIds, new AdRequest(requestBuilder), new InterstitialLoadListener(this, adUnitIds));

        this.nativeAdFrame = (FrameLayout) findViewById(R.id.google_native_lay1);
        this.adsNativeLayout = (RelativeLayout) findViewById(R.id.ads_native);
        loadNativeAd(AdConfig.getString(this, "third_a_native"));

        this.prefs = getSharedPreferences("preferences", MODE_PRIVATE);
        this.speakCard = (CardView) findViewById(R.id.cv_speak);
        this.clearCard = (CardView) findViewById(R.id.cv_clear);
        this.copyCard = (CardView) findViewById(R.id.cv_copy);
        this.saveCard = (CardView) findViewById(R.id.cv_save);
        this.openCard = (CardView) findViewById(R.id.cv_open);

        // Saved prefix index from PrefsHelper, applied to the spinner below; it must lie within
        // the seven spinner positions.
        this.preferenceValue = PrefsHelper.loadIndex(this);

            this.addNumberButton = (ImageView) findViewById(R.id.add_number);
            this.sendSmsCard = (CardView) findViewById(R.id.cv_send_sms);
            this.timeDateSpinner = (Spinner) findViewById(R.id.spinner_stt_time_date);
            this.dictationText = (EditText) findViewById(R.id.edittext_dictation);
            this.numberInput = (EditText) findViewById(R.id.edittext_number);
            ImageView backButton = (ImageView) findViewById(R.id.ivBack);
            this.shareCard = (CardView) findViewById(R.id.cv_share_text);

            // ToolbarClickListener and EditorActionHandler are shared across views, with each
            // instance given this activity and a different integer.
            backButton.setOnClickListener(new ToolbarClickListener(this, 0));

            // Load saved default number
            this.numberInput.setText(this.prefs.getString("default_number", ""));

            // Initialize default layout parameters
            if (this.cardLayoutParams == null) {
                this.cardLayoutParams = this.speakCard.getLayoutParams();
            }

            // Setup time/date spinner
            ArrayAdapter<CharSequence> dateTimeAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, new String[]{getString(R.string.prefix) + ": None", getString(R.string.prefix) + ": DD/MM/YYYY", getString(R.string.prefix) + ": MM/DD/YYYY", getString(R.string.prefix) + ": HH:MM DD/MM/YYYY", getString(R.string.prefix) + ": HH:MM MM/DD/YYYY", getString(R.string.prefix) + ": DD/MM/YYYY HH:MM", getString(R.string.prefix) + ": MM/DD/YYYY HH:MM"});
            this.timeDateSpinner.setAdapter(dateTimeAdapter);
            // The spinner list and dateFormats must keep the same length and order, since spinner
            // positions index dateFormats directly in saveDictation and onActivityResult.
            this.timeDateSpinner.setSelection(this.preferenceValue);
            this.timeDateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                    // Keeps the field and the "stt_time_date_position" preference in step on every
                    // selection; apply writes the preference asynchronously.
                    timeDatePosition = timeDateSpinner.getSelectedItemPosition();
                    prefs.edit().putInt("stt_time_date_position", timeDatePosition).apply();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            // Set click listeners
            this.addNumberButton.setOnClickListener(new EditorActionHandler(this, 0));
            this.shareCard.setOnClickListener(new ToolbarClickListener(this, 1));
            this.sendSmsCard.setOnClickListener(new EditorActionHandler(this, 1));
            this.copyCard.setOnClickListener(new ToolbarClickListener(this, 2));
            this.saveCard.setOnClickListener(new EditorActionHandler(this, 2));
            this.clearCard.setOnClickListener(new ToolbarClickListener(this, 3));
            this.openCard.setOnClickListener(new EditorActionHandler(this, 3));
            this.speakCard.setOnClickListener(new ToolbarClickListener(this, 4));


    }



    public static class DismissListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(final DialogInterface theDialog, final int theButton) {
            // The dialog button closes the dialog on its own
        }
    }

    /**
     * Opens a Play Store listing through a market URI when some app can handle it.
     */
    public class OpenGoogleAppListener implements DialogInterface.OnClickListener {

        @SuppressLint("WrongConstant")
        @Override
        public void onClick(final DialogInterface theDialog, final int whichButton) {
            final String marketUri = "market://details?id=com.google.android.googlequicksearchbox";
            final Intent googleIntent = new Intent("android.intent.action.VIEW", Uri.parse(marketUri));
            // NO_HISTORY keeps the opened page out of the history stack once the user leaves it,
            // and NEW_DOCUMENT opens it as its own document task.
            googleIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            // Starts only when some activity resolves the intent, so a device without a market
            // handler does nothing instead of throwing ActivityNotFoundException.
            if (googleIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(googleIntent);
            }
        }
    }

}
