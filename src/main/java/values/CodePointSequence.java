package values;

/** A text held as its code points, read by index (GeneralUtils.escapeString). */
public final class CodePointSequence {
    private final int[] codePoints;

    public CodePointSequence(CharSequence text) {
        // A surrogate pair becomes one entry, so U+1F600 counts as 1 here but as 2 chars.
        this.codePoints = text.codePoints().toArray();
    }

    /** Number of code points, not chars. */
    public int length() {
        return codePoints.length;
    }

    public int codePointAt(int index) {
        return codePoints[index];
    }
}
