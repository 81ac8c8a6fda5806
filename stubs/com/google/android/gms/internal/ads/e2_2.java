// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for TaskRunner; plain bodies.
package com.google.android.gms.internal.ads;

public class e2_2 {
    public AdWebView m;
}
