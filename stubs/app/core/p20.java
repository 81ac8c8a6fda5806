// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

public interface p20 {
    void A(String message) throws RemoteException;

    void S1(String query, String request, Bundle extras) throws RemoteException;
}
