// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DelegateHolder; plain bodies.
package synthetic;

public final class InitMarker {}
