// Stand-in for the ad SDK's internals (its bundled task library internals) (not served): declared for DispatchTask, TaskRunner; plain bodies.
package tasks;

import java.util.concurrent.Executor;

public interface TaskResult {
    boolean isCancelled();

    Object getResult();

    void setResult(Object result);

    void setException(Exception error);

    void markCancelled();

    void addSuccessListener(Executor executor, Object listener);

    void addFailureListener(Executor executor, Object listener);

    void addCancelListener(Executor executor, Object listener);
}
