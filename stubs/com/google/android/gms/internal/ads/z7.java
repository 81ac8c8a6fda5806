// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for TaskRunner; plain bodies.
package com.google.android.gms.internal.ads;

public class z7 {
    public static void z(z7 target, p6_2 payload) {
    }
}
