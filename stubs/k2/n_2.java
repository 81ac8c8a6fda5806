// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package k2;

import android.content.Context;
import com.google.android.gms.internal.ads.n1_2;

public class n_2 {
    public static n_2 B;
    public n_2 c;
    public n_2 j;
    public n1_2 g;

    public long a() {
        return 0;
    }

    public long b() {
        return 0;
    }

    public String D(Context context, String version) {
        return null;
    }
}
