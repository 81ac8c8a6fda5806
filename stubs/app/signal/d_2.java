// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for SignalProvider, DispatchAdapter; plain bodies.
package app.signal;

public interface d_2 {}
