// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package app.core;

import android.os.Bundle;

public interface n70 {
    void logEvent(String origin, String name, Bundle params);
}
