// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package com.google.android.gms.internal.ads;

public class y2_2 {
    public static r6_2<String> z;
}
