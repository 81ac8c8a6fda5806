// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchHolder; plain bodies.
package service;

import java.util.Set;

public class RequestQueue {
    public final Object lock = new Object();
    public Set<Object> pendingTasks;
}
