package utils;

import android.content.Context;

/**
 * The ad unit ids the remote config delivered, stored under local keys. A key never stored reads
 * as "", since callers match ids against the result.
 */
public class AdConfig {
    public static final String PREFS = "ad_config";

    public static String getString(Context context, String key) {
        // An explicitly stored "" reads the same as a missing key.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        // apply() writes in the background, but getString in the same process sees the value at
        // once.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
