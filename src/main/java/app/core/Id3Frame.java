package app.core;

import android.os.Parcelable;

/** Base of ID3 metadata frames, named by their four-character frame id (e.g. "COMM"). */
public abstract class Id3Frame implements Parcelable {
    public final String id;

    public Id3Frame(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are set.
        return 0;
    }
}
