// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for MediationNativeAdConfiguration; plain bodies.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class MediationAdConfiguration {
    public MediationAdConfiguration(Context context, String adUnitId, Bundle serverParameters, Bundle mediationExtras, boolean isTestRequest,
            Location location, int taggedForChildDirectedTreatment, int maxAdContentRating, String watermark, String extra) {}
}
