// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchTask; plain bodies.
package ads.task;

import android.content.Context;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public class OverlayLauncher {
    public static void launch(Context context, AdOverlayInfoParcel info, boolean first) {
    }
}
