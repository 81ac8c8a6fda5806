// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for TaskRunner; plain bodies.
package com.google.android.gms.internal.ads;

import android.view.View;
import layout.IntPair;

public abstract class ContentFetchTask {
    public int r, s, t, u, v, w, x, A;
    public String y;
    public j_2 p;

    public abstract IntPair a(View view, i_2 content);
}
