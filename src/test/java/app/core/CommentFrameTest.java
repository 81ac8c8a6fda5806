/*
 * Tests CommentFrame's Parcelable round trip and its equals and hashCode, using Robolectric's
 * Parcel.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommentFrameTest {
    /**
     * Writes the frame, rewinds the parcel so reading starts at its beginning, and rebuilds the
     * frame through CREATOR; the parcel is recycled even when rebuilding throws.
     */
    private static CommentFrame roundTrip(CommentFrame frame) {
        Parcel parcel = Parcel.obtain();
        try {
            frame.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return CommentFrame.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void parcelRoundTripKeepsEveryField() {
        CommentFrame frame = new CommentFrame("desc", "some text");
        CommentFrame copy = roundTrip(frame);
        // A frame built with two arguments comes back with the language "und".
        assertEquals("und", copy.language);
        assertEquals("desc", copy.description);
        assertEquals("some text", copy.text);
        assertEquals(frame, copy);
        assertEquals(frame.hashCode(), copy.hashCode());

        // A null description survives the round trip as null, and the copy still equals a fresh
        // frame.
        CommentFrame withNull = roundTrip(new CommentFrame(null, "t"));
        assertNull(withNull.description);
        assertEquals(new CommentFrame(null, "t"), withNull);
    }

    @Test
    public void equalityComparesEveryField() {
        CommentFrame frame = new CommentFrame("d", "t");
        assertEquals(frame, new CommentFrame("d", "t"));
        assertNotEquals(frame, new CommentFrame("d", "other"));
        assertNotEquals(frame, new CommentFrame("other", "t"));
        // A null description is unequal to a non-null one, and comparing with a String or with
        // null gives unequal rather than throwing.
        assertNotEquals(frame, new CommentFrame(null, "t"));
        assertNotEquals(frame, "d");
        assertNotEquals(frame, null);
    }
}
