// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchHolder; plain bodies.
package bindings;

import com.google.android.gms.internal.ads.x1_2;

public class ComponentFactory {
    public ComponentFactory(x1_2 factory) {}
}
