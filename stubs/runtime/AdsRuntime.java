// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchTask, AdTask, TaskRunner; plain bodies.
package runtime;

import ads.task.OverlayLauncher;
import android.content.Context;
import com.google.android.gms.internal.ads.CsiReporter;
import com.google.android.gms.internal.ads.n1_2;
import support.BitmapCache;
import support.DrawableFactory;

public class AdsRuntime {
    public static final AdsRuntime INSTANCE = new AdsRuntime();
    public BitmapCache bitmapCache;
    public DrawableFactory drawableFactory;
    public CsiReporter csiReporter;
    public n1_2 sdkState;
    public OverlayLauncher overlayLauncher;
    public ContextSource contextSource;

    public interface ContextSource {
        Context getContext();
    }
}
