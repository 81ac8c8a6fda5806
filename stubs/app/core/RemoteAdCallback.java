// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for TaskRunner, DispatchTask; plain bodies.
package app.core;

import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface RemoteAdCallback {
    void deliver(IObjectWrapper value) throws RemoteException;
}
