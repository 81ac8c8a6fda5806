// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package app.core;

public class ed0 {
    public static void a(ed0 owner) {}
}
