// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for TaskRunner; plain bodies.
package app.core;

public class FixedSeekIndex implements SeekIndex {
    public final long durationUs;

    public FixedSeekIndex(long durationUs, long startPosition) {
        this.durationUs = durationUs;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }
}
