// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchTask; plain bodies.
package app.core;

import android.os.Bundle;
import packs.SessionGuard;

public class CallTask {
    public Object target;

    public CallTask(SessionGuard guard, Bundle bundle) {
    }
}
