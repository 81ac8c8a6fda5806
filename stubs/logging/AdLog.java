// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchHolder; plain bodies.
package logging;

public class AdLog {
    public static void logDebug(String message) {}

    public static void logWarning(String message) {}

    public static void logError(String message) {}

    public static void logException(String message, Throwable error) {}
}
