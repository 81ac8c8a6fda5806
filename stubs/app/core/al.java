// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package app.core;

public class al {
    public static al d;
    public al c;

    public <T> T a(ko<T> flag) {
        return null;
    }
}
