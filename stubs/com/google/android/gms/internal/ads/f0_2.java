// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for AdTask; plain bodies.
package com.google.android.gms.internal.ads;

import android.content.Context;
import app.core.CsiConfig;

public class f0_2 {
    public static void a(Context context, CsiConfig config) {
    }
}
