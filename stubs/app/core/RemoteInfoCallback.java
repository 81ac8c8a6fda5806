// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchTask; plain bodies.
package app.core;

import android.os.RemoteException;

public interface RemoteInfoCallback {
    void onInfo(Object info) throws RemoteException;
}
