// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package s2;

import android.content.Context;
import java.util.concurrent.atomic.AtomicInteger;

public class w_2 {
    public Context o;
    public k_2 x;
    public boolean D;
    public boolean E;
    public String F;
    public String G;
    public AtomicInteger H;
    public w_2 I;
    public String J;
    public String m;

    public static void i4(w_2 generator, String action, String key, String value) {}
}
