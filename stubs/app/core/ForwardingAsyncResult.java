// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for ScheduledListenableFuture; plain bodies.
package app.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ForwardingAsyncResult<V> implements AsyncResult<V> {
    public final AsyncResult<V> delegate;

    public ForwardingAsyncResult(AsyncResult<V> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
