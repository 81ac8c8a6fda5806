// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for AdTask; plain bodies.
package app.core;

import android.content.Context;

public class CsiConfig {
    public CsiConfig(Context context, String version) {
    }
}
