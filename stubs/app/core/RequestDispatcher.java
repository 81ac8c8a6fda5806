// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchTask; plain bodies.
package app.core;

import java.util.concurrent.BlockingQueue;

public class RequestDispatcher {
    public BlockingQueue<QueuedRequest> queue;
}
