// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchTask, AdTask; plain bodies.
package com.google.android.gms.ads.internal.overlay;

import runtime.OverlayOptions;

public class AdOverlayInfoParcel {
    public OverlayOptions A;
}
