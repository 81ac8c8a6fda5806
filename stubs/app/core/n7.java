// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package app.core;

public class n7 {
    public byte[] b;

    public n7(int length) {}

    public void i(int length) {}

    public void j(byte[] data, int limit) {
        b = data;
    }

    public int l() {
        return 0;
    }

    public int m() {
        return 0;
    }

    public int o() {
        return 0;
    }

    public void q(int position) {}

    public void u(int count) {}

    public int A() {
        return 0;
    }

    public int B() {
        return 0;
    }
}
