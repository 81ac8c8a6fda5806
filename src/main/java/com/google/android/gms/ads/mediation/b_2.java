package com.google.android.gms.ads.mediation;

import androidx.annotation.RecentlyNonNull;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface b_2<MediationAdT, MediationAdCallbackT> {
    void m(@RecentlyNonNull ads.AdLoadError adError);

    @RecentlyNonNull
    MediationAdCallbackT l(@RecentlyNonNull MediationAdT ad);
}
