package utils;

import android.content.Context;

/**
 * Reads the speech-to-text screen's stored prefix position, which STTActivity writes to the
 * "preferences" file under "stt_time_date_position"; 0 ("None") when nothing is stored.
 */
public class PrefsHelper {

    public static int loadIndex(Context context) {
        // The file and key must match what STTActivity writes, or this always reads the default 0.
        return context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getInt("stt_time_date_position", 0);
    }
}
