// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package app.core;

public class ws1 {
    public static ws1 d;

    public static ws1 a(long time, long position) {
        return null;
    }

    public static ws1 b(long time, long position) {
        return null;
    }

    public static ws1 c(long position) {
        return null;
    }
}
