// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchTask, TaskRunner; plain bodies.
package com.google.android.gms.internal.ads;

import android.content.Context;
import app.core.EngineConfig;

public class q0_2 {
    public AdWebView m;

    public q0_2(Context context, EngineConfig config) {
    }

    public static void a(Runnable task) {
    }
}
