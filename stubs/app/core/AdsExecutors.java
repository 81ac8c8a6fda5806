// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for ServiceConfigFactory; plain bodies.
package app.core;

public final class AdsExecutors {
    public static ListeningExecutor background;
}
