// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package app.core;

import com.google.android.gms.internal.ads.AdWebView;

public class ml0 {
    public AdWebView b;
}
