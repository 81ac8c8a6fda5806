// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for AdRequestFactory; plain bodies.
package com.google.android.gms.internal.ads;

public class f2_2 {
    public app.core.RequestComponentBuilder o() {
        return new app.core.RequestComponentBuilder();
    }
}
