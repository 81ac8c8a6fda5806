// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchTask, AdTask; plain bodies.
package support;

import android.util.Log;

public final class AppLogger {
    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void remoteError(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void reportError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
