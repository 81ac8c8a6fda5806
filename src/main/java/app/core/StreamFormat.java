package app.core;

/** Format of an audio stream; encoding 2 is 16-bit PCM, the only one with a known frame size. */
public final class StreamFormat {
    /**
     * All fields are -1, which marks an absent format.
     */
    public static final StreamFormat NOT_SET = new StreamFormat(-1, -1, -1);

    public final int sampleRate;
    public final int channelCount;
    public final int encoding;
    public final int bytesPerFrame;

    public StreamFormat(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
        // Two bytes per sample times channels, so 16-bit stereo gives 4; any other encoding gets
        // -1.
        this.bytesPerFrame = encoding == 2 ? channelCount * 2 : -1;
    }

    @Override
    public String toString() {
        return "StreamFormat[" + sampleRate + " Hz, " + channelCount + " ch, encoding " + encoding + "]";
    }
}
