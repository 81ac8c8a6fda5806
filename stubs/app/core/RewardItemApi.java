// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for RewardItemStub; plain bodies.
package app.core;

public interface RewardItemApi {}
