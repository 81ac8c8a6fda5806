// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package app.core;

import android.content.Context;

public interface hq {
    void n(boolean enabled, Context context, ze0 callback) throws rj0;
}
