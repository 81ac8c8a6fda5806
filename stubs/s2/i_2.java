// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package s2;

import android.os.Bundle;

public class i_2 {
    public String a;
    public String b;
    public Bundle c;
}
