package app.startup.callbacks;

import android.content.DialogInterface;
import android.os.Environment;
import android.widget.EditText;

import com.special.app.collection.voice_call_dialer.Activity.STTActivity;

import java.io.File;

/**
 * The OK button of saveDictation's name dialog: the entered name becomes filePath in the
 * dictation folder under external storage, and saveDictation runs again to write the file. An
 * empty name saves nothing, so filePath stays unset.
 */
public final class SaveDictationListener implements DialogInterface.OnClickListener {

    public final STTActivity activity;
    public final EditText nameInput;

    public SaveDictationListener(STTActivity activity, EditText nameInput) {
        this.activity = activity;
        this.nameInput = nameInput;
    }

    /** The folder saveDictation writes to and the open button lists. */
    public static File dictationFolder() {
        return new File(Environment.getExternalStorageDirectory(), "Dictations");
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String name = this.nameInput.getText().toString().trim();
        // The name is trimmed first, so a name of only spaces also counts as empty.
        if (name.length() == 0) {
            return;
        }
        // The name is used as typed, so a name containing '/' points into a subfolder.
        this.activity.filePath = new File(dictationFolder(), name).getAbsolutePath();
        this.activity.saveDictation();
    }
}
