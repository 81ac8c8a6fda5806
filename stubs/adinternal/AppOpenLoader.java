// Stand-in for the Google Mobile Ads SDK's app-open loader service (the SDK is not served):
// loads by AdClient's rules and reports to the wrapped callback.
package adinternal;

import android.os.RemoteException;

import app.core.AdRequestConfig;
import appopen.OpenAd;

public class AppOpenLoader {
    public final AdClient client;
    public final String adUnitId;
    public OrientationConfig orientation;
    public AppOpenCallbackWrapper callback;

    public AppOpenLoader(AdClient client, String adUnitId) {
        this.client = client;
        this.adUnitId = adUnitId;
    }

    public void setOrientation(OrientationConfig orientation) throws RemoteException {
        this.orientation = orientation;
    }

    public void setCallback(AppOpenCallbackWrapper callback) throws RemoteException {
        this.callback = callback;
    }

    public void loadAd(AdRequestConfig request) throws RemoteException {
        AppOpenCallbackWrapper wrapper = callback;
        client.load(adUnitId, () -> wrapper.callback.onLoaded(new OpenAd(wrapper.adUnitId)),
                wrapper.callback::onLoadFailed);
    }
}
