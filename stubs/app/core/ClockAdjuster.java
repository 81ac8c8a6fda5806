// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchHolder, DispatchAdapter; plain bodies.
package app.core;

public class ClockAdjuster {
    public long adjustTsTimestamp(long timestamp) {
        return timestamp;
    }
}
