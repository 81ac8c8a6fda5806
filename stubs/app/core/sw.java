// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package app.core;

import android.os.RemoteException;

public interface sw {
    void i() throws RemoteException;

    void W2(Object error) throws RemoteException;

    void U3(int code, String message) throws RemoteException;

    void P(int code) throws RemoteException;
}
