// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchTask, AdTask; plain bodies.
package ads.task;

import android.app.Activity;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public class AdOverlay {
    public Activity activity;
    public AdOverlayInfoParcel overlayInfo;
}
