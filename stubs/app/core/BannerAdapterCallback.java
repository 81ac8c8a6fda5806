// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchHolder; plain bodies.
package app.core;

import android.os.RemoteException;

public interface BannerAdapterCallback {
    void onFailedWithReason(String reason) throws RemoteException;

    void onViewLoaded(com.google.android.gms.dynamic.IObjectWrapper view) throws RemoteException;

    void onFailedWithError(Object error) throws RemoteException;
}
