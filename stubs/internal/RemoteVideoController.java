// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for VideoController; plain bodies.
package internal;

import android.os.RemoteException;

public interface RemoteVideoController {
    void setCallbacks(VideoLifecycleCallbacksWrapper callbacks) throws RemoteException;
}
