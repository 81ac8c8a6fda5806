// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchHolder; plain bodies.
package app.core;

public class BitReader {
    public BitReader(byte[] data, int limit, int offset) {}

    public int readBits(int count) {
        return 0;
    }

    public void skipBits(int count) {}
}
