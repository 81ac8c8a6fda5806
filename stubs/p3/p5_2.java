// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package p3;

import android.os.Handler;

public class p5_2 {
    public p5_2 a;
    public p5_2 g;
    public p5_2 q;
    public Handler c;

    public void f() {}

    public boolean p(String name, z2_2 flag) {
        return false;
    }

    public p5_2 o() {
        return null;
    }

    public void b(boolean value) {}
}
