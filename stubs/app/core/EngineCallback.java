// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchTask, DispatchHolder; plain bodies.
package app.core;

import com.google.android.gms.internal.ads.q0_2;
import com.google.android.gms.internal.ads.r0_2;
import holders.ValueHolder;

public class EngineCallback {
    public EngineCallback(r0_2 factory, EngineResult result, q0_2 engine) {
    }

    public EngineCallback(r0_2 factory, q0_2 engine, ValueHolder holder) {
    }

    public void onEngineFailed() {}
}
