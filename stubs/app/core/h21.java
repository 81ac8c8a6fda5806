// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package app.core;

public class h21 extends Exception {
    public h21(Throwable cause) {
        super(cause);
    }
}
