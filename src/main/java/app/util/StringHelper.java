package app.util;

public final class StringHelper {
    /** Appends both parts to sb (sized by the caller) and returns its text. */
    public static String concat(StringBuilder sb, String first, String second) {
        // The builder is not cleared first, so anything already in it stays in front of the
        // result.
        return sb.append(first).append(second).toString();
    }
}
