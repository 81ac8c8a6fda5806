// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchTask; plain bodies.
package app.core;

import com.google.android.gms.internal.ads.q0_2;

public class JsCommandHandler {
    public JsCommandHandler(q0_2 engine, EngineCallback callback) {
    }
}
