/*
 * Holds one shared zero-length byte array, so callers need not allocate empty ones.
 */
package app.core;

public final class CommonUtil {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
}
