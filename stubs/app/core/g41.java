// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package app.core;

import com.google.android.gms.internal.ads.d5_2;

public interface g41 {
    void q(d5_2 source, Object info, Throwable error);
}
