/*
 * Click handler for the speech-to-text screen that picks its action by kind. Views get one
 * instance per kind, 0 to 3. The open action builds a second instance that holds the listed files,
 * and that instance's dialog click reads the chosen file into the screen. Kinds 0 to 3 share the
 * activity and leave files null.
 */
package app.startup.callbacks;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Toast;

import com.special.app.collection.voice_call_dialer.Activity.STTActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;

/**
 * The speech-to-text screen's buttons: kind 0 picks a phone contact for request 111, kind 1
 * sends the dictation as an SMS to the number field, kind 2 saves the dictation, kind 3 offers
 * the saved dictations to open. Kind 4 is that offer's item listener: the chosen file's text
 * fills the dictation and its path becomes filePath, so a later save overwrites it.
 */
public final class EditorActionHandler implements View.OnClickListener, DialogInterface.OnClickListener {

    public final STTActivity activity;
    public final int kind;
    /**
     * Set only for kind 4; the dialog's item index selects from it, in the same order as the names
     * shown.
     */
    public final File[] files;

    public EditorActionHandler(STTActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
        this.files = null;
    }

    public EditorActionHandler(STTActivity activity, File[] files) {
        this.activity = activity;
        this.kind = 4;
        this.files = files;
    }

    @Override
    public void onClick(View view) {
        STTActivity self = this.activity;
        switch (this.kind) {
            case 0:
                self.startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 111);
                return;
            case 1:
                // ACTION_SENDTO with an sms: uri reaches only messaging apps. The address and body
                // extras prefill the message, and with no such app installed a toast is shown
                // instead of a crash.
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                    sendIntent.setData(Uri.parse("sms:"));
                    sendIntent.putExtra("address", self.numberInput.getText().toString());
                    sendIntent.putExtra("sms_body", self.dictationText.getText().toString());
                    self.startActivity(sendIntent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(self, "Can't find SMS app in your device", Toast.LENGTH_SHORT).show();
                }
                return;
            case 2:
                self.saveDictation();
                return;
            // Any kind other than 0 to 2 lands here.
            default: {
                File[] saved = SaveDictationListener.dictationFolder().listFiles();
                // listFiles returns null when the folder is missing or unreadable, so an empty
                // array keeps the dialog working with no items.
                if (saved == null) {
                    saved = new File[0];
                }
                // Files are ordered by path name, and the names array is built from the same
                // sorted array, so names and files stay aligned by index.
                Arrays.sort(saved);
                String[] names = new String[saved.length];
                for (int i = 0; i < saved.length; i++) {
                    names[i] = saved[i].getName();
                }
                new AlertDialog.Builder(self).setTitle("Open").setItems(names, new EditorActionHandler(self, saved)).setNegativeButton("Cancel", new STTActivity.DismissListener()).show();
            }
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The text is read in 4096-char chunks with the platform default charset until read
        // returns -1.
        File file = this.files[which];
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[4096];
        try (InputStreamReader reader = new InputStreamReader(new FileInputStream(file))) {
            for (int n = reader.read(buffer); n != -1; n = reader.read(buffer)) {
                text.append(buffer, 0, n);
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            return;
        }
        this.activity.dictationText.setText(text.toString());
        this.activity.filePath = file.getAbsolutePath();
    }
}
