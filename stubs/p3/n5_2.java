// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package p3;

public interface n5_2 extends Runnable {}
