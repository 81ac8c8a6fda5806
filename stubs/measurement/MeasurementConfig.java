// Stand-in for the ad SDK's internals (its bundled measurement part) (not served): declared for DispatchTask, TaskRunner; plain bodies.
package measurement;

public abstract class MeasurementConfig {
    public Overrides overrides;

    public abstract int getInt(String appId, Setting setting);

    public abstract int getMaxDefaultParams();

    public abstract Object getSetting(String appId, Setting setting);

    public interface Overrides {
        String b(String appId, String key);
    }
}
