// Stand-in for the ad SDK's internals (its bundled task library internals) (not served): declared for DispatchTask; plain bodies.
package tasks;

public abstract class ContinuationTask {
    public TaskResult result;
    public Object continuation;
    public int mode;

    public abstract void onFailure(Exception error);
}
