/*
 * Carries the settings of one native mediation ad request. Every argument but nativeAdOptions is
 * passed straight to the base configuration's constructor. This class adds only the native ad
 * options, which stay in a public final field.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class MediationNativeAdConfiguration extends MediationAdConfiguration {
    public final ads.AdOptions nativeAdOptions;

    public MediationNativeAdConfiguration(@RecentlyNonNull Context context, @RecentlyNonNull String adUnitId, @RecentlyNonNull Bundle serverParameters, @RecentlyNonNull Bundle mediationExtras, boolean isTestRequest, Location location, int taggedForChildDirectedTreatment, int maxAdContentRating, @RecentlyNonNull String watermark, ads.AdOptions nativeAdOptions, @RecentlyNonNull String extra) {
        // nativeAdOptions is left out of the base call, so extra follows watermark directly.
        super(context, adUnitId, serverParameters, mediationExtras, isTestRequest, location, taggedForChildDirectedTreatment, maxAdContentRating, watermark, extra);
        this.nativeAdOptions = nativeAdOptions;
    }
}
