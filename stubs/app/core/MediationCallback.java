// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchHolder, DispatchAdapter; plain bodies.
package app.core;

import android.os.RemoteException;

public interface MediationCallback {
    void onAdLoaded() throws RemoteException;

    void onFailedWithError(Object error) throws RemoteException;

    void onFailedWithMessage(int code, String message) throws RemoteException;

    void onFailedWithCode(int code) throws RemoteException;
}
