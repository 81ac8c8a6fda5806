/*
 * Tests ByteQueueUtil.takeBytes, which takes a count of bytes from the front of a queue of byte
 * arrays.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.NoSuchElementException;
import java.util.Queue;

import org.junit.Test;

public class ByteQueueUtilTest {
    @Test
    public void takeBytesSpansArraysAndDropsTheRestOfTheLast() {
        Queue<byte[]> queue = new ArrayDeque<>(Arrays.asList(
                new byte[] {1, 2}, new byte[] {3, 4, 5}, new byte[] {6}));
        // Taking 4 bytes uses all of [1,2] and [3,4] of [3,4,5]; the leftover 5 is dropped with
        // its array, so only [6] remains.
        assertArrayEquals(new byte[] {1, 2, 3, 4}, ByteQueueUtil.takeBytes(queue, 4));
        assertEquals(1, queue.size());
        assertArrayEquals(new byte[] {6}, queue.peek());
        // A count of zero returns an empty array.
        assertArrayEquals(new byte[0], ByteQueueUtil.takeBytes(queue, 0));
    }

    /**
     * Asking for 3 bytes when only 2 are queued throws NoSuchElementException.
     */
    @Test(expected = NoSuchElementException.class)
    public void takeBytesFailsWhenTheQueueRunsShort() {
        Queue<byte[]> queue = new ArrayDeque<>(Arrays.asList(new byte[] {1, 2}));
        ByteQueueUtil.takeBytes(queue, 3);
    }
}
