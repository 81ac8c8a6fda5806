// Stand-in for the ad SDK's internals (its bundled measurement part) (not served): declared for TaskRunner; plain bodies.
package support;

import android.os.Bundle;
import measurement.AppMetadata;
import measurement.ServiceClient;

public class SetDefaultParamsTask implements Runnable {
    public SetDefaultParamsTask(ServiceClient client, AppMetadata metadata, Bundle params) {
    }

    @Override
    public void run() {
    }
}
