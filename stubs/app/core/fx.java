// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package app.core;

public class fx {
    public Object m;
    public o2.k_2 r;
}
