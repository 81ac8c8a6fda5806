/*
 * Interface for a media parser that is given an output, checks input with sniff, reads it and
 * seeks.
 */
package app.core;

import java.io.IOException;

public interface Extractor {
  void init(MediaOutput output);

  boolean sniff(MediaInput input) throws IOException, InterruptedException;

  int read(MediaInput input, ReadPosition position) throws IOException, InterruptedException;

  void seek(long position, long timeUs);
}
