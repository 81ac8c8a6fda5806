// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package app.core;

public class cx {
    public cx(MediationCallback callback) {}
}
