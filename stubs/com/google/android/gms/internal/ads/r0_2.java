// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchTask, DispatchHolder; plain bodies.
package com.google.android.gms.internal.ads;

import android.content.Context;
import app.core.EngineConfig;

public class r0_2 {
    public Context b;
    public String c;
    public EngineConfig d;

    public final Object a = new Object();
    public int g;
}
