// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package app.core;

public class o21 {
    public o21 a;

    public void b(boolean enabled) {}

    public void g() {}

    public void s3(com.google.android.gms.dynamic.IObjectWrapper context) {}
}
