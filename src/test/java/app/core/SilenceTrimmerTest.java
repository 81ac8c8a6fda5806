/*
 * Tests SilenceTrimmer on 16-bit mono PCM at 1000 Hz. A long quiet gap shrinks to its padding at
 * both ends, while loud samples and short gaps pass through. An inactive trimmer answers NOT_SET
 * from configure, and a 4-byte sample size is refused.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import org.junit.Test;

public class SilenceTrimmerTest {
    // 1000 Hz mono: the trim length is 150 frames and the padding 20 frames.
    private static final StreamFormat MONO_16 = new StreamFormat(1000, 1, 2);

    /**
     * Copies the samples into a buffer in native byte order and feeds it until the trimmer has
     * consumed all of it, collecting output after each queueInput. A final getOutput after end of
     * stream collects what remains. The output buffer is only as large as the input, so the
     * trimmer must never emit more than it was given.
     */
    private static short[] trim(SilenceTrimmer trimmer, short[] samples) {
        ByteBuffer in = ByteBuffer.allocate(samples.length * 2).order(ByteOrder.nativeOrder());
        in.asShortBuffer().put(samples);
        ByteBuffer out = ByteBuffer.allocate(samples.length * 2).order(ByteOrder.nativeOrder());
        while (in.hasRemaining()) {
            trimmer.queueInput(in);
            out.put(trimmer.getOutput());
        }
        trimmer.queueEndOfStream();
        out.put(trimmer.getOutput());
        out.flip();
        short[] result = new short[out.remaining() / 2];
        out.asShortBuffer().get(result);
        return result;
    }

    /**
     * Keeps only samples whose magnitude is above 1024, so comparing loud() of the input and the
     * output checks that every loud sample survives, in order.
     */
    private static short[] loud(short[] samples) {
        return toShorts(Arrays.stream(toInts(samples)).filter(s -> Math.abs(s) > 1024).toArray());
    }

    private static int[] toInts(short[] s) {
        int[] r = new int[s.length];
        for (int i = 0; i < s.length; i++) r[i] = s[i];
        return r;
    }

    private static short[] toShorts(int[] s) {
        short[] r = new short[s.length];
        for (int i = 0; i < s.length; i++) r[i] = (short) s[i];
        return r;
    }

    @Test
    public void longSilenceIsCutToItsPaddingAndLoudSamplesKept() throws Exception {
        // Layout: 100 loud frames, a 1000-frame gap (900 zeros, then 100 frames of ±500), 100 loud
        // negative frames, then 50 trailing zeros.
        short[] samples = new short[100 + 1000 + 100 + 50];
        for (int i = 0; i < 100; i++) {
            samples[i] = (short) (2000 + i);
            samples[1100 + i] = (short) -(3000 + i);
        }
        for (int i = 1100 - 100; i < 1100; i++) {
            samples[i] = (short) (i % 2 == 0 ? 500 : -500); // quiet noise counts as silence
        }
        SilenceTrimmer trimmer = new SilenceTrimmer();
        trimmer.active = true;
        // When active, configure returns the same format; flush is then called with it before any
        // input is queued.
        assertSame(MONO_16, trimmer.configure(MONO_16));
        trimmer.flush(MONO_16);

        short[] out = trim(trimmer, samples);

        assertArrayEquals(loud(samples), loud(out));
        // Both ends of the 1000-frame gap keep 20 padding frames; the 50 trailing frames are
        // shorter than the trim length and pass whole.
        assertEquals(100 + 20 + 20 + 100 + 50, out.length);
        assertEquals(1000 - 40, trimmer.skippedFrames);
        // Output index 139 is the last of the 20 padding frames kept before the loud run. It is
        // original frame 1099, which is odd and therefore -500.
        assertEquals(-500, out[100 + 20 + 19]); // the last frame before the loud run
    }

    @Test
    public void shortSilenceAndInactiveTrimmerPassUnchanged() throws Exception {
        // The zero gap between frames 100 and 199 is 100 frames long, shorter than the 150-frame
        // trim length, so all 300 frames come back unchanged.
        short[] samples = new short[300];
        Arrays.fill(samples, 0, 100, (short) 4000);
        Arrays.fill(samples, 200, 300, (short) 4000);
        SilenceTrimmer trimmer = new SilenceTrimmer();
        trimmer.active = true;
        // In this test configure is skipped and only flush receives the format.
        trimmer.flush(MONO_16);
        assertArrayEquals(samples, trim(trimmer, samples));

        // A new trimmer whose active flag was never set answers NOT_SET from configure.
        assertSame(StreamFormat.NOT_SET, new SilenceTrimmer().configure(MONO_16));
    }

    @Test(expected = UnsupportedFormatException.class)
    public void onlySixteenBitPcmIsAccepted() throws Exception {
        new SilenceTrimmer().configure(new StreamFormat(1000, 1, 4));
    }
}
