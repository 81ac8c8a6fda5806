// Stand-in for the ad SDK's internals (its bundled task library internals) (not served): declared for TaskRunner; plain bodies.
package tasks;

public abstract class ContinuationRunner {
    public Object continuation;
    public TaskResult result;

    public abstract void onFailure(Exception error);
}
