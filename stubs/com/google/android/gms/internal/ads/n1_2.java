// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchTask, AdTask, TaskRunner; plain bodies.
package com.google.android.gms.internal.ads;

import android.content.Context;

public abstract class n1_2 {
    public final Object a = new Object();
    public Context e;
    public Version f;
    public Context g;

    public abstract void e(Throwable error, String where);

    public static class Version {
        public String m;
    }
}
