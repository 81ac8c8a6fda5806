// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for AdTask; plain bodies.
package com.google.android.gms.internal.ads;

import android.content.Context;
import app.core.CsiConfig;

public class CsiReporter {
    public static void configure(Context context, CsiConfig config) {
    }
}
