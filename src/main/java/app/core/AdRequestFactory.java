/*
 * Subclasses the ads request-building superclass and passes every constructor dependency to it
 * unchanged. Its override of c takes a new RequestComponentBuilder from c.o() and stores the given
 * event and signal modules on that builder before returning it.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdRequestFactory extends com.google.android.gms.internal.ads.e4_2 {

	@Override
	public final AdComponentBuilder c(RequestParameters requestParameters, EventModule eventModule, SignalModule signalModule) {
        RequestComponentBuilder builder = c.o();
        builder.eventModule = eventModule;
        builder.signalModule = signalModule;
        return builder;
    }

    public AdRequestFactory(Context context, Executor executor, com.google.android.gms.internal.ads.f2_2 adsComponent,
            AdLoaderConfig loaderConfig, AdLoaderCallbacks loaderCallbacks, AdLoaderTimings loaderTimings) {
        super(context, executor, adsComponent, loaderConfig, loaderCallbacks, loaderTimings);
    }

}
