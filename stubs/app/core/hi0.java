// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package app.core;

public class hi0 {
    public hi0(fz0 source, long start) {}
}
