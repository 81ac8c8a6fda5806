// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchTask; plain bodies.
package math;

import wrapped.WrappedObject;

public final class Wrappers {
    public static WrappedObject wrap(WrappedObject value) {
        return value;
    }
}
