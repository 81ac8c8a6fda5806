// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for MediationNativeAdConfiguration; plain bodies.
package ads;

public class AdOptions {}
