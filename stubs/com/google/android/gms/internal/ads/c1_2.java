// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchTask, AdTask, TaskRunner; plain bodies.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class c1_2 {
    public static c1_2 d(Context context, n1_2.Version version) {
        return new c1_2();
    }

    public void a(Throwable error, String where) {
    }
}
