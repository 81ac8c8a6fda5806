// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchTask, AdTask, TaskRunner; plain bodies.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class ExceptionReporter {
    public static ExceptionReporter forContext(Context context, n1_2.Version version) {
        return new ExceptionReporter();
    }

    public void report(Throwable error, String where) {
    }
}
