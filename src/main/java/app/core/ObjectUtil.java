package app.core;

public final class ObjectUtil {
    /** Null-safe equality: two nulls are equal. */
    public static boolean areEqual(Object a, Object b) {
        // When a is non-null, a's equals decides, so any asymmetry in equals carries through.
        return a == null ? b == null : a.equals(b);
    }
}
