package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * An audio processor that queues its output in one reused buffer. Use: configure(format) checks
 * the format; flush(format) applies it and restarts; then queueInput and getOutput alternate
 * (queueInput stops while output is pending), and queueEndOfStream ends the stream.
 */
public abstract class BufferedAudioProcessor {
    /**
     * A zero-capacity placeholder meaning no output; getOutput returns it whenever nothing is
     * pending.
     */
    private static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocate(0);

    public StreamFormat inputAudioFormat = StreamFormat.NOT_SET;
    /** Output not yet taken by getOutput. */
    public ByteBuffer bufferedOutput = EMPTY_BUFFER;
    private ByteBuffer buffer = EMPTY_BUFFER;

    /** Returns the output format for input of this format, or NOT_SET when inactive. */
    public abstract StreamFormat configure(StreamFormat format) throws UnsupportedFormatException;

    public abstract boolean isActive();

    public abstract void queueInput(ByteBuffer buffer);

    public abstract void queueEndOfStream();

    /** Called by flush after the new input format is set and pending output dropped. */
    public abstract void onFlush();

    public abstract void reset();

    public final void flush(StreamFormat format) {
        inputAudioFormat = format;
        bufferedOutput = EMPTY_BUFFER;
        onFlush();
    }

    /** Hands over the pending output; the caller reads it before the next queueInput. */
    public final ByteBuffer getOutput() {
        ByteBuffer output = bufferedOutput;
        // Clearing the field means a second call before new output returns the empty buffer, not
        // the same data twice.
        bufferedOutput = EMPTY_BUFFER;
        return output;
    }

    /** Makes a cleared buffer of at least size bytes the pending output and returns it. */
    public final ByteBuffer replaceOutputBuffer(int size) {
        if (buffer.capacity() < size) {
            // Grows only when too small, in native byte order for multi-byte samples; the smaller
            // buffer is dropped.
            buffer = ByteBuffer.allocate(size).order(ByteOrder.nativeOrder());
        } else {
            // clear() sets position to 0 and the limit to the capacity, which can be larger than
            // size.
            buffer.clear();
        }
        bufferedOutput = buffer;
        return buffer;
    }
}
