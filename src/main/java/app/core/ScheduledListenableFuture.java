/*
 * Pairs an asynchronous result with a ScheduledFuture, taking cancellation from the result and
 * ordering and delay from the schedule.
 */
package app.core;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledListenableFuture<V> extends ForwardingAsyncResult<V> implements ScheduledFuture<V> {
  public final ScheduledFuture<?> scheduled;

  public ScheduledListenableFuture(AsyncResult<V> result, ScheduledFuture<?> scheduledFuture) {
    super(result);
    this.scheduled = scheduledFuture;
  }

  @Override
  public final boolean cancel(boolean mayInterruptIfRunning) {
    boolean wasCanceled = delegate.cancel(mayInterruptIfRunning);
    // The schedule is cancelled only when the result itself was cancelled, so a result that had
    // already finished leaves the schedule running as it was.
    if (wasCanceled) {
      this.scheduled.cancel(mayInterruptIfRunning);
    }
    return wasCanceled;
  }

  @Override
  public final int compareTo(Delayed delayedObj) {
    Delayed delayed = (Delayed)delayedObj;
    return this.scheduled.compareTo(delayed);
  }

  @Override
  public final long getDelay(TimeUnit unit) {
    return this.scheduled.getDelay(unit);
  }
}
