// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchHolder; plain bodies.
package com.google.android.gms.internal.ads;

public class x1_2 {
    public Object o;
    public Object C;
    public Object D;
}
