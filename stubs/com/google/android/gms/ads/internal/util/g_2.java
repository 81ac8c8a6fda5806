// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchTask, AdTask; plain bodies.
package com.google.android.gms.ads.internal.util;

import android.os.Handler;
import android.os.Looper;

public class g_2 {
    public static final Handler i = new Handler(Looper.getMainLooper());
    public final Object d_4 = new Object();
    public String e;

    public static String K() {
        return null;
    }
}
