package fragments;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.special.app.collection.voice_call_dialer.R;

/**
 * The settings screen's preferences (the default number). They are kept in the "preferences"
 * file, the one STTActivity reads "default_number" from.
 */
public class SettingsFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before addPreferencesFromResource, or the preferences bind to the default
        // file instead of "preferences".
        getPreferenceManager().setSharedPreferencesName("preferences");
        addPreferencesFromResource(R.xml.preferences);
    }
}
