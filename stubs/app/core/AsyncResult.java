// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for ScheduledListenableFuture, ServiceConfigFactory; plain bodies.
package app.core;

import java.util.concurrent.Future;

public interface AsyncResult<V> extends Future<V> {}
