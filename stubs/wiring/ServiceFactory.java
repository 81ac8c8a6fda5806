// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchHolder; plain bodies.
package wiring;

import com.google.android.gms.internal.ads.z1_2;

public class ServiceFactory {
    public ServiceFactory(z1_2 factory) {}
}
