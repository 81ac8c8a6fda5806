// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package app.core;

public class po {
    public static ko<Boolean> T4;
    public static ko<Boolean> F4;
    public static ko<Integer> q0;
}
