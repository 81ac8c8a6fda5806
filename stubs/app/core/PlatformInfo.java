// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchTask; plain bodies.
package app.core;

import android.os.Build;

public final class PlatformInfo {
    public static int version = Build.VERSION.SDK_INT;
}
