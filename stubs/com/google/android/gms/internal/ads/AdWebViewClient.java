// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchTask; plain bodies.
package com.google.android.gms.internal.ads;

import app.core.PageLoadListener;

public class AdWebViewClient {
    public PageLoadListener pageLoadListener;
}
