// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchTask; plain bodies.
package app.core;

import android.os.RemoteException;
import wrapped.WrappedObject;

public interface AdCallbackProxy {
    void deliver(WrappedObject value) throws RemoteException;
}
