// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchHolder, DispatchAdapter; plain bodies.
package app.core;

public interface ResultCallback {
    void onResult(Object result);

    void onError(Throwable error);
}
