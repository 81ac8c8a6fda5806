// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package com.google.android.gms.internal.ads;

import app.core.za1;
import java.util.List;
import java.util.concurrent.Executor;

public class j8 {
    public static j8 l(List futures) {
        return null;
    }

    public za1 c(Object task, Executor executor) {
        return null;
    }
}
