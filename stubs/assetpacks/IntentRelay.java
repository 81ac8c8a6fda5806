// Stand-in for the ad SDK's internals (its bundled Play Core asset-pack part) (not served): declared for TaskRunner; plain bodies.
package assetpacks;

import android.content.Context;
import android.content.Intent;

public class IntentRelay {
    public Context context;
    public Receiver receiver;

    public interface Receiver {
        void onReceive(Context context, Intent intent);
    }
}
