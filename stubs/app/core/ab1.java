// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package app.core;

import java.util.concurrent.Executor;

public interface ab1 extends Executor {
    za1 b(Object task);
}
