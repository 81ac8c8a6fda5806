// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchTask, AdTask, TaskRunner; plain bodies.
package runtime;

import ads.task.OverlayLauncher;
import android.content.Context;
import com.google.android.gms.internal.ads.f0_2;
import com.google.android.gms.internal.ads.n1_2;
import support.BitmapCache;
import support.DrawableFactory;

public class AdsRuntime {
    public static final AdsRuntime INSTANCE = new AdsRuntime();
    public static final AdsRuntime instance = INSTANCE;
    public BitmapCache bitmapCache;
    public DrawableFactory drawableFactory;
    public f0_2 csiReporter;
    public n1_2 sdkState;
    public OverlayLauncher overlayLauncher;
    public ContextSource f;
    public n1_2 g;

    public interface ContextSource {
        Context e();
    }
}
