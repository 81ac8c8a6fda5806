// Stand-in for the ad SDK's internals (its bundled measurement part) (not served): declared for DispatchTask, TaskRunner; plain bodies.
package measurement;

import android.os.RemoteException;

public interface MeasurementService {
    void resetData(AppMetadata metadata) throws RemoteException;

    void sendConsentSettings(AppInfo appInfo) throws RemoteException;
}
