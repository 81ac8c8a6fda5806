// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package s2;

import android.util.Pair;
import java.util.Map;

public class k_2 {
    public Map<String, Pair<Long, String>> c;

    public void a() {}
}
