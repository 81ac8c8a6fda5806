package common;

import android.content.Context;

/** The voice SMS page's tap count, kept across fragment instances and app starts. */
public class ClickCounter {
    public static final String PREFS = "click_counter";
    public static final String KEY = "count";

    public static int load(Context context) {
        // Reads 0 until a count has been saved.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY, 0);
    }

    public static void save(Context context, int count) {
        // apply() writes to disk in the background, but a load right after it already sees the new
        // count.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY, count).apply();
    }
}
