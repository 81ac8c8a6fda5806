// Stand-in for the ad SDK's internals (its bundled measurement part) (not served): declared for DispatchTask; plain bodies.
package measurement;

public final class ConfigFlags {
    public static Setting DEFAULT_FLAG;
}
