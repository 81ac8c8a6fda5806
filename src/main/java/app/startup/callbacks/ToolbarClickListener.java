/*
 * Click handler with one instance per toolbar button, each fixed to a kind when constructed;
 * onClick switches on that kind and acts on the activity's dictation field.
 */
package app.startup.callbacks;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;

import com.special.app.collection.voice_call_dialer.Activity.STTActivity;
import com.special.app.collection.voice_call_dialer.R;

/**
 * The speech-to-text screen's buttons: kind 0 back, 1 share the dictation, 2 copy it to the
 * clipboard, 3 clear it (a later save then asks for a name again), 4 start the recognizer for
 * request 113, whose result onActivityResult adds to the dictation. Without a recognizer, a
 * dialog offers the Google app.
 */
public final class ToolbarClickListener implements View.OnClickListener {

    public final STTActivity activity;
    public final int kind;

    public ToolbarClickListener(STTActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        STTActivity self = this.activity;
        switch (this.kind) {
            case 0:
                self.onBackPressed();
                return;
            case 1: {
                // The text is sent as plain text through a chooser with no title, so the user
                // picks the receiving app each time.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, self.dictationText.getText().toString());
                self.startActivity(Intent.createChooser(shareIntent, null));
                return;
            }
            case 2: {
                ClipboardManager clipboard = (ClipboardManager) self.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip is labelled dictation, and the text is copied as it stands, even when
                // empty.
                clipboard.setPrimaryClip(ClipData.newPlainText("dictation", self.dictationText.getText().toString()));
                return;
            }
            case 3:
                self.dictationText.setText("");
                self.filePath = null;
                return;
            // Kind 4 and any value above 3 take this branch.
            default: {
                Intent speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                // resolveActivity first checks that some app handles recognition, since starting
                // an intent that no app handles would throw ActivityNotFoundException.
                if (speechIntent.resolveActivity(self.getPackageManager()) != null) {
                    self.startActivityForResult(speechIntent, 113);
                } else {
                    // The Google app button's listener is an inner class bound to this activity;
                    // Cancel uses the shared dismiss listener.
                    new AlertDialog.Builder(self).setMessage(self.getString(R.string.speech_not_supported)).setPositiveButton("Google app", self.new OpenGoogleAppListener()).setNegativeButton("Cancel", new STTActivity.DismissListener()).show();
                }
            }
        }
    }
}
