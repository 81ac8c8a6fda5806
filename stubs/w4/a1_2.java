// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package w4;

import java.util.Map;

public class a1_2 {
    public Map<Object, x0_2> e;
}
