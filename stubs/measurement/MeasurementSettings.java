// Stand-in for the ad SDK's internals (its bundled measurement part) (not served): declared for DispatchTask; plain bodies.
package measurement;

public abstract class MeasurementSettings {
    public MeasurementRuntime host;

    public abstract void setEnabled(Boolean enabled, boolean persist);
}
