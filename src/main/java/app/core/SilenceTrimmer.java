/*
 * Runs a three-state machine over frame-aligned 16-bit samples in queueInput. Loud audio passes
 * straight through, and quiet audio is gathered in recentBuffer. Once a quiet run reaches the
 * minimum length, it is dropped except for padding around it. onFlush derives all buffer sizes
 * from the input format and resets the state, so queueInput relies on it having run first.
 * queueEndOfStream releases quiet audio still held, and skippedFrames reports how many frames were
 * dropped.
 */
package app.core;

import java.nio.ByteBuffer;

/**
 * Drops long stretches of silence from 16-bit PCM audio, keeping a short padding of the
 * silent audio around each trimmed stretch.
 */
public final class SilenceTrimmer extends BufferedAudioProcessor {

    // Minimum length of silence, in microseconds, before it is trimmed.
    private static final long MINIMUM_SILENCE_DURATION_US = 150000L;
    // Silence kept around a trimmed stretch, in microseconds.
    private static final long PADDING_SILENCE_US = 20000L;
    // Samples whose magnitude does not exceed this count as silent.
    private static final int SILENCE_THRESHOLD_LEVEL = 1024;

    /**
     * Padding length in bytes, always a whole number of frames, set by onFlush.
     */
    public int paddingSize;
    public int bytesPerFrame;
    /**
     * Holds quiet audio that may yet prove too short to trim; its length equals the minimum
     * silence length in bytes.
     */
    public byte[] recentBuffer;
    /**
     * outputBuffer holds the last paddingSize bytes of dropped silence, which are emitted as
     * trailing padding when loud audio returns. Both arrays start as the shared empty array until
     * onFlush sizes them.
     */
    public byte[] outputBuffer = recentBuffer = CommonUtil.EMPTY_BYTE_ARRAY;
    public int bufferIndex;
    /**
     * Dropped frames since the last flush, excluding any padding that is emitted.
     */
    public long skippedFrames;
    /**
     * Set once any non-empty output exists. It decides whether leading padding is emitted and how
     * dropped frames are counted.
     */
    public boolean outputStarted;

    @Override
    public final void queueInput(ByteBuffer buffer) {
        // Each pass produces at most one output buffer, so the loop stops while output is pending
        // and continues on a later call. The original limit is restored at the end of every pass.
        while (buffer.hasRemaining() && !bufferedOutput.hasRemaining()) {
        	int initState = state;
            int bl;
            if (initState == 0) {
                // Pass audio through up to the last loud frame.
                bl = buffer.limit();
                // At most recentBuffer.length bytes are examined per pass.
                buffer.limit(Math.min(bl, buffer.position() + recentBuffer.length));
                int oldLimit = buffer.limit();
                // Scans backwards one two-byte sample at a time from the end to find the last
                // sample above the threshold.
                while ((oldLimit -= 2) >= buffer.position() &&
                		Math.abs(buffer.getShort(oldLimit)) <= SILENCE_THRESHOLD_LEVEL) {
                }
                // Rounds the loud sample's absolute index down to its frame start and adds one
                // frame, which gives the end of that frame. For example, with 4-byte frames a loud
                // sample at index 10 gives 8 + 4 = 12. When there is no loud sample, this yields
                // the current position.
                int toPosition = oldLimit >= buffer.position() ?
                		oldLimit / bytesPerFrame * bytesPerFrame +
                			bytesPerFrame :
                		buffer.position();
                // Quiet bytes after the last loud frame stay in the input for the next pass. If
                // the view starts quiet, nothing is emitted and collection begins.
                if (toPosition != buffer.position()) {
                	buffer.limit(toPosition);
                    int remaining = buffer.remaining();
                    replaceOutputBuffer(remaining).put(buffer).flip();
                    if (remaining > 0) {
                        outputStarted = true;
                    }
                } else {
                	state = 1;
                }
            } else if (initState != 1) {
                // Drop silence until the next loud frame, keeping the last padding bytes.
                bl = buffer.limit();
                int loudMatch = findLoudPosition(buffer);

                // All bytes before the first loud frame are dropped and counted in whole frames,
                // while their last paddingSize bytes are kept in outputBuffer.
                buffer.limit(loudMatch);
                skippedFrames += buffer.remaining() / bytesPerFrame;
                copyToPadding(buffer, outputBuffer, paddingSize);
                // A loud frame ends the quiet run: the kept padding is emitted, and pass-through
                // resumes at that frame.
                if (loudMatch < bl) {
                	emitPadded(outputBuffer, paddingSize);
                    state = 0;
                }
            } else {
                // Collect possible silence until it is long enough to be trimmed.
                bl = buffer.limit();
                int loudMatch = findLoudPosition(buffer);

                // foundBytes is the quiet length before the first loud frame, or before the limit;
                // remaining is the free space left in recentBuffer.
                int foundBytes = (int) (loudMatch - buffer.position());
                int remaining = recentBuffer.length - bufferIndex;

                // Collection continues while no loud frame is in view or while the quiet run can
                // fill recentBuffer. Otherwise the run is too short to trim.
                if (loudMatch >= bl || foundBytes >= remaining) {
                    int recentCopy = Math.min(foundBytes, remaining);
                    buffer.limit(buffer.position() + recentCopy);
                    buffer.get(recentBuffer, bufferIndex, recentCopy);
                    bufferIndex += recentCopy;
                    // A full recentBuffer means the minimum silence length is reached. If output
                    // has started, its first paddingSize bytes are emitted as leading padding and
                    // two paddings are excluded from the count; otherwise only the trailing one is
                    // excluded. For example, at 44100 Hz with 4-byte frames, (26460 - 7056) / 4 =
                    // 4851 frames are counted.
                    if (bufferIndex == recentBuffer.length) {
                        if (outputStarted) {
                        	emitPadded(recentBuffer, paddingSize);
                            skippedFrames += (bufferIndex - paddingSize * 2)
                            		/ bytesPerFrame;
                        } else {
                            skippedFrames += (bufferIndex - paddingSize)
                            		/ bytesPerFrame;
                        }
                        // The input view is used up at this point, so copyToPadding takes all
                        // paddingSize bytes from the end of recentBuffer.
                        copyToPadding(buffer, recentBuffer, bufferIndex);
                        bufferIndex = 0;
                        state = 2;
                    }
                } else {
                	// Loud audio arrived before the minimum length, so every collected quiet byte
                	// is emitted unchanged.
                	emitPadded(recentBuffer, bufferIndex);
                    bufferIndex = 0;
                    state = 0;
                }
            }
            buffer.limit(bl);
        }
    }

    /**
     * Scans forward one sample at a time by absolute index without moving the position. Returns
     * the start of the frame holding the first sample above the threshold, or the limit if there
     * is none. For example, with 4-byte frames a loud sample at index 14 gives 12.
     */
    public final int findLoudPosition(ByteBuffer buffer) {
        int buPos = buffer.position();
        while (buPos < buffer.limit()) {
            if (Math.abs(buffer.getShort(buPos)) > SILENCE_THRESHOLD_LEVEL) {
                return (buPos / bytesPerFrame) * bytesPerFrame;
            } else {
                buPos += 2;
            }
        }
        return buffer.limit();
    }

    /**
     * While active, sizes recentBuffer to 150 ms and outputBuffer to 20 ms of frames, reusing
     * arrays that already have the right length. At 44100 Hz with 4-byte frames, that is 6615
     * frames (26460 bytes) and 882 frames (3528 bytes). The products are formed in long before the
     * int cast. State, counters and outputStarted are reset in every case.
     */
    @Override
    public final void onFlush() {
        if (active) {
        	bytesPerFrame = inputAudioFormat.bytesPerFrame;
            int sampleCount = (int) (MINIMUM_SILENCE_DURATION_US * inputAudioFormat.sampleRate / 1000000L);
            int frequency = sampleCount * bytesPerFrame;
            if (recentBuffer.length != frequency) {
                recentBuffer = new byte[frequency];
            }
            sampleCount = (int) (PADDING_SILENCE_US * inputAudioFormat.sampleRate / 1000000L);
            paddingSize = sampleCount * bytesPerFrame;
            if (outputBuffer.length != paddingSize) {
                outputBuffer = new byte[paddingSize];
            }
        }
        state = 0;
        skippedFrames = 0L;
        bufferIndex = 0;
        outputStarted = false;
    }

    /**
     * Quiet audio still held was shorter than the minimum, so it is emitted in full. If nothing
     * was ever output, one more padding length of frames is counted as skipped.
     */
    @Override
    public final void queueEndOfStream() {
        if (bufferIndex > 0) {
        	emitPadded(recentBuffer, bufferIndex);
        }
        if (!outputStarted) {
            skippedFrames += paddingSize / bytesPerFrame;
        }
    }

    public boolean active;

    /**
     * Throws for any encoding other than 2. An inactive trimmer reports NOT_SET instead of the
     * input format.
     */
    @Override
    public final StreamFormat configure(StreamFormat format) throws UnsupportedFormatException {
        if (format.encoding != 2) throw new UnsupportedFormatException(format);

        return active ? format : StreamFormat.NOT_SET;
    }

    @Override
    public final boolean isActive() {
        return active;
    }

    // 0: passing audio through, 1: collecting possible silence, 2: dropping silence.
    public int state;

    /**
     * Drops both arrays back to the empty array. The state and counters are reset by onFlush, not
     * here.
     */
    @Override
    public final void reset() {
    	active = false;
        paddingSize = 0;
        recentBuffer = CommonUtil.EMPTY_BYTE_ARRAY;
        outputBuffer = CommonUtil.EMPTY_BYTE_ARRAY;
    }

	/**
	 * Copies the first length bytes of data into a fresh output buffer of that size and flips it
	 * for reading. A zero length yields an empty buffer and leaves outputStarted unchanged.
	 */
	public final void emitPadded(byte[] data, int length)
    {
    	replaceOutputBuffer(length).put(data, 0, length).flip();
        if (length > 0) {
            outputStarted = true;
        }
    }

    // Keeps the last paddingSize bytes seen, taken from the end of source and then from buffer.
    public final void copyToPadding(ByteBuffer buffer, byte[] source, int offset) {
        // Suppose paddingSize is 3528 and 1000 bytes remain: 2528 bytes ending at offset are taken
        // from source, then the last 1000 bytes of buffer. When source is outputBuffer itself at
        // offset paddingSize, the older bytes shift to the front, and System.arraycopy handles
        // that overlap correctly.
        int copyLength = Math.min(buffer.remaining(), paddingSize);
        int sourceOffset = offset - (paddingSize - copyLength);
        System.arraycopy(source, sourceOffset, outputBuffer, 0, paddingSize - copyLength);
        // Earlier bytes in the view are skipped, so the buffer ends fully consumed up to its
        // limit.
        buffer.position(buffer.limit() - copyLength);
        buffer.get(outputBuffer, paddingSize - copyLength, copyLength);
    }
}
