/*
 * Writes one debug log line, under the tag MyApp, for each mediation adapter reported when Mobile
 * Ads initialization completes, giving the adapter's name, description and latency. The class
 * holds no state, so the single shared instance can serve any number of initialization callbacks.
 */
package app.startup.callbacks;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public final class AdapterStatusLogger implements OnInitializationCompleteListener {

    public static final AdapterStatusLogger instance = new AdapterStatusLogger();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {

        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        // Each key is looked up again in the map to get its status. An empty map logs nothing.
        // getLatency returns a long, which the %d format accepts.
        for (String adapter : statusMap.keySet()) {
            AdapterStatus status = statusMap.get(adapter);
            Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapter, status.getDescription(), status.getLatency()));
        }

    }
}
