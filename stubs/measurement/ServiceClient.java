// Stand-in for the ad SDK's internals (its bundled measurement part) (not served): declared for DispatchTask, TaskRunner; plain bodies.
package measurement;

public abstract class ServiceClient {
    public MeasurementRuntime runtime;
    public MeasurementRuntime host;
    public MeasurementService service;

    public abstract boolean isConnected();

    public abstract void checkThread();

    public abstract void checkInitialized();

    public abstract void refreshState();

    public abstract void refresh();

    public abstract void drainPending();

    public abstract AppMetadata buildMetadata(boolean reset);

    public abstract void enqueue(Runnable task);
}
