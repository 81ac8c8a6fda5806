// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package p3;

public class z2_2 {
    public static z2_2 r0;
}
