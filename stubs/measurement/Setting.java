// Stand-in for the ad SDK's internals (its bundled measurement part) (not served): declared for DispatchTask, TaskRunner; plain bodies.
package measurement;

public class Setting {
    public String key;

    public Object resolve(Object value) {
        return value;
    }
}
