// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchHolder; plain bodies.
package app.core;

import com.google.android.gms.internal.ads.z1_2;

public class ServiceBundle implements ProvidedService {
    public ServiceBundle(Object context, ProvidedService service, Object first, Object second, z1_2 factory,
            wiring.ServiceFactory serviceFactory) {}
}
