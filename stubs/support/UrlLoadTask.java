// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchTask; plain bodies.
package support;

import com.google.android.gms.internal.ads.q0_2;

public class UrlLoadTask implements Runnable {
    public UrlLoadTask(q0_2 engine, String source) {
    }

    @Override
    public void run() {
    }
}
