/*
 * Holds an ID3 comment frame's language, description and text under the frame id "COMM", with
 * value equality over those three strings and a Parcel round trip for them.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class CommentFrame extends Id3Frame {
  public static final Parcelable.Creator<CommentFrame> CREATOR = new CommentFrameCreator();

  public final String language;
  public final String description;
  public final String text;

  /**
   * Reads the three strings in the same order that writeToParcel writes them, so changing one
   * order without the other swaps the fields.
   */
  public CommentFrame(Parcel parcel) {
    super("COMM");
    this.language = parcel.readString();
    this.description = parcel.readString();
    this.text = parcel.readString();
  }

  public CommentFrame(String desc, String txt) {
    super("COMM");
    this.language = "und";
    this.description = desc;
    this.text = txt;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj != null && CommentFrame.class == obj.getClass()) {
      CommentFrame commentFrame = (CommentFrame)obj;
      return ObjectUtil.areEqual(this.description, commentFrame.description) && ObjectUtil.areEqual(this.language, commentFrame.language) && ObjectUtil.areEqual(this.text, commentFrame.text);
    } 
    return false;
  }

  @Override
  public final int hashCode() {
    // Uses the same three fields as equals, so equal frames hash alike; with all three null the
    // result is 527 * 31 * 31 = 506447.
    int result = (this.language != null ? this.language.hashCode() : 0);
    result = (result + 527) * 31;
    result = (result + (this.description != null ? this.description.hashCode() : 0)) * 31;
    return result + (this.text != null ? this.text.hashCode() : 0);
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    out.writeString(this.language);
    out.writeString(this.description);
    out.writeString(this.text);
  }

}
