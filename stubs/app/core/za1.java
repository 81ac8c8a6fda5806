// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package app.core;

import java.util.concurrent.Executor;

public interface za1 {
    void b(Object listener, Executor executor);
}
