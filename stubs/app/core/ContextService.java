// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchHolder; plain bodies.
package app.core;

import android.content.Context;

public class ContextService implements ProvidedService {
    public ContextService(Context context, ProvidedService service) {}
}
