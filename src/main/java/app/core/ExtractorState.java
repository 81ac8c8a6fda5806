/*
 * Per-track parsing state: counters, the current track info and sample queue, plus a FragmentState
 * and an allocator fixed at construction.
 */
package app.core;

public final class ExtractorState {

  public int sampleIndex;
  public SampleQueue sampleQueue;
  public int pendingCount;
  public int chunkIndex;
  public TrackInfo trackInfo;
  public InputTrack input;
  public OutputTrack output;

  public final SampleAllocator allocator;
  public final FragmentState state;

  public ExtractorState(SampleAllocator atomCopy) {
    this.state = new FragmentState();
    this.allocator = atomCopy;
  }

  /**
   * Clears the fragment fields and counters for reuse; allocator, input and output are not
   * touched, so they stay in place.
   */
  public final void reset() {
    this.state.sampleCount = 0;
    this.state.nextDecodeTime = 0L;
    this.state.hasEncryption = false;
    this.state.needsEncryptionFill = false;
    this.state.encryptionBox = null;
    this.sampleIndex = 0;
    this.pendingCount = 0;
    this.chunkIndex = 0;
    this.trackInfo = null;
    this.sampleQueue = null;
  }
}
