// Stand-in for the ad SDK's internals (its bundled measurement part) (not served): declared for DispatchTask; plain bodies.
package measurementapi;

public interface StringResultCallback {
}
