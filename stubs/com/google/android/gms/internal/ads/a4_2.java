// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for TaskRunner; plain bodies.
package com.google.android.gms.internal.ads;

public class a4_2 {
    public Listeners d_4;

    public static class Listeners {
        public Object p;
    }
}
