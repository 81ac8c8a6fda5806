package app.core;

/** Thrown by BufferedAudioProcessor.configure for a format the processor cannot handle. */
public final class UnsupportedFormatException extends Exception {
    public final StreamFormat format;

    public UnsupportedFormatException(StreamFormat format) {
        super("Unsupported format: " + format);
        // Kept so callers can see which format was rejected.
        this.format = format;
    }
}
