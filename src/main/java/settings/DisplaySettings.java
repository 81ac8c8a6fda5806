package settings;

import android.content.Context;

/** Reads the home screen's stored display mode from the "preferences" file; 0 when nothing is stored. */
public class DisplaySettings {

    public static int getMode(Context context) {
        // A non-int value stored under this key makes getInt throw ClassCastException.
        return context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getInt("display_mode", 0);
    }
}
