// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for TaskRunner; plain bodies.
package common;

import wrapping.WrappedObject;

public final class Wrappers {
    public static WrappedObject wrap(WrappedObject value) {
        return value;
    }
}
