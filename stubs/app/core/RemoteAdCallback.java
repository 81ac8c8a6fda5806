// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for TaskRunner; plain bodies.
package app.core;

import android.os.RemoteException;
import wrapping.WrappedObject;

public interface RemoteAdCallback {
    void deliver(WrappedObject value) throws RemoteException;
}
