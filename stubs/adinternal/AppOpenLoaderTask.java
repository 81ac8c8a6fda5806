// Stand-in for the Google Mobile Ads SDK's task that creates the app-open loader (the SDK is
// not served).
package adinternal;

import android.content.Context;

public class AppOpenLoaderTask {
    public final AdClient client;
    public final String adUnitId;

    public AppOpenLoaderTask(AdClient client, Context context, AdSizeConfig adSize, String adUnitId,
                             AdapterCreator adapterCreator, int version) {
        this.client = client;
        this.adUnitId = adUnitId;
    }

    public AppOpenLoader run(Context context, boolean remote) {
        return new AppOpenLoader(client, adUnitId);
    }
}
