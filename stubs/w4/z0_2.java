// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package w4;

public interface z0_2 {
    Object zza_2();
}
