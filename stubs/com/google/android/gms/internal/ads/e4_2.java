// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for AdRequestFactory; plain bodies.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Executor;

import app.core.AdComponentBuilder;
import app.core.AdLoaderCallbacks;
import app.core.AdLoaderConfig;
import app.core.AdLoaderTimings;
import app.core.EventModule;
import app.core.RequestParameters;
import app.core.SignalModule;

public abstract class e4_2 {
    public final f2_2 c;

    public e4_2(Context context, Executor executor, f2_2 adsComponent, AdLoaderConfig loaderConfig,
            AdLoaderCallbacks loaderCallbacks, AdLoaderTimings loaderTimings) {
        this.c = adsComponent;
    }

    public abstract AdComponentBuilder c(RequestParameters requestParameters, EventModule eventModule, SignalModule signalModule);
}
