// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for mediation.c_2; plain bodies.
package ads;

public class AdOptions {}
