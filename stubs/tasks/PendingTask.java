// Stand-in for the ad SDK's internals (its bundled task library internals) (not served): declared for TaskRunner; plain bodies.
package tasks;

import java.util.concurrent.Executor;

public interface PendingTask {
    void addSuccessListener(Executor executor, Object listener);

    void addFailureListener(Executor executor, Object listener);

    void addCancelListener(Executor executor, Object listener);
}
