// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for TaskRunner; plain bodies.
package app.core;

import java.util.concurrent.Executor;

public class RequestQueue {
    public Executor executor;
}
