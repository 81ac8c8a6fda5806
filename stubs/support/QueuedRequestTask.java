// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for TaskRunner; plain bodies.
package support;

import app.core.RequestQueue;
import com.google.android.gms.internal.ads.r1_2;

public class QueuedRequestTask implements Runnable {
    public QueuedRequestTask(RequestQueue queue, r1_2 request) {
    }

    @Override
    public void run() {
    }
}
