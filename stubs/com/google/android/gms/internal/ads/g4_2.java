// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchTask; plain bodies.
package com.google.android.gms.internal.ads;

public class g4_2 {
    public AdWebView d_4;
}
