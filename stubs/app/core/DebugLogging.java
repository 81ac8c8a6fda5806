// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for AdTask; plain bodies.
package app.core;

public final class DebugLogging {
    public static final Object LOCK = new Object();
    public static boolean initialized;
    public static boolean enabled;
}
