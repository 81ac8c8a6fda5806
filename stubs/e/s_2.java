// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package e;

import app.core.w31;

public class s_2 {
    public s_2(w31 action) {}
}
