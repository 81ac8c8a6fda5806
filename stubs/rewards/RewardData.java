// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for RewardedItemStub; plain bodies.
package rewards;

public class RewardData {}
