// Stand-in for the ad SDK's internals (its bundled measurement part) (not served): declared for TaskRunner; plain bodies.
package measurement;

public abstract class EventFrontend {
    public MeasurementRuntime runtime;
    public Object errorCallback;

    public abstract void n(MeasurementEventListener listener);
}
