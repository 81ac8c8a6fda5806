// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchHolder; plain bodies.
package app.core;

public class ByteReader {
    public int readUnsignedByte() {
        return 0;
    }

    public void skipBytes(int count) {}

    public int bytesLeft() {
        return 0;
    }

    public void readInto(BitReader target, int count) {}
}
