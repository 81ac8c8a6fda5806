// Stand-in for the Google Mobile Ads SDK's mediation adapter creator (the SDK is not served):
// the stand-in has no adapters.
package adinternal;

public class AdapterCreator {
}
