// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for TaskRunner; plain bodies.
package app.core;

import android.os.Build;

public final class Platform {
    public static int sdkInt = Build.VERSION.SDK_INT;
}
