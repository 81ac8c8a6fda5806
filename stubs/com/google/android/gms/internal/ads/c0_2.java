// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchTask; plain bodies.
package com.google.android.gms.internal.ads;

public class c0_2 {
    public Object g;
}
