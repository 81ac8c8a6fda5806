/*
 * Copies length bytes out of a queue of byte chunks, removing chunks from its head in order until
 * the requested count is filled.
 */
package app.core;

import java.util.Queue;

public final class ByteQueueUtil {
  public static final int DEFAULT_OFFSET;

  static {
    DEFAULT_OFFSET = 0;
    new ByteQueueState();
  }

  public static byte[] takeBytes(Queue<byte[]> byteQueue, int length) {
    byte[] bytes = new byte[length];
    int remaining = length;
    while (remaining > 0) {
      // Queue.remove() throws NoSuchElementException if the chunks run out before length bytes are
      // copied.
      byte[] array = byteQueue.remove();
      int toCopy = Math.min(remaining,array.length);
      System.arraycopy(array, 0, bytes, length - remaining, toCopy);
      remaining -= toCopy;
    }
    return bytes;
  }
}
