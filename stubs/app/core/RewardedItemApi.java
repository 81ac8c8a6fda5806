// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for RewardedItemStub; plain bodies.
package app.core;

public interface RewardedItemApi {
    String getType();

    int getAmount();
}
