// Stand-in for the Google Mobile Ads SDK's client logger (the SDK is not served).
package app.logging;

import android.util.Log;

public class AppLogger {
    private static final String TAG = "Ads";

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
