// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package app.core;

public class lw1 {
    public static int k(byte[] data, int offset) {
        return 0;
    }
}
