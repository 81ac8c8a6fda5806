// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for VideoController; plain bodies.
package logging;

import android.util.Log;

public final class AppLogger {
    public static void log(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
