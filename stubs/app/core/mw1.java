// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package app.core;

public class mw1 {
    public static long b(n7 buffer) {
        return 0;
    }
}
