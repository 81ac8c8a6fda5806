// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchHolder; plain bodies.
package app.core;

import com.google.android.gms.internal.ads.x1_2;

public class ComponentBundle implements ComponentHandle {
    public ComponentBundle(Object context, ComponentHandle component, Object first, Object second, x1_2 factory,
            bindings.ComponentFactory componentFactory) {}
}
