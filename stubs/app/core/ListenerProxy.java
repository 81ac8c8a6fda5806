// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchHolder; plain bodies.
package app.core;

public interface ListenerProxy {
    void dispatch(com.google.android.gms.internal.ads.j0_2 event);
}
