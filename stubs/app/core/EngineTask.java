// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchTask; plain bodies.
package app.core;

import com.google.android.gms.internal.ads.q0_2;
import com.google.android.gms.internal.ads.r0_2;

public class EngineTask implements Runnable {
    public EngineTask(r0_2 factory, EngineResult result, q0_2 engine, int kind) {
    }

    @Override
    public void run() {
    }
}
