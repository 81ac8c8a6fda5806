// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for TaskRunner; plain bodies.
package com.google.android.gms.internal.ads;

public class i_2 {
    public int k;

    public i_2(int r, int s, int t, int u, int v, int w, int x, int a) {
    }

    public void b() {
    }
}
