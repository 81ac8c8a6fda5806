// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package z2;

import app.core.za1;
import e.s_2;

public class y_2 {
    public y_2(za1 future, s_2 callback) {}
}
