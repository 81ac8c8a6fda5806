// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package s2;

import android.os.Bundle;

public class QueryInfo {
    public String query;
    public String requestJson;
    public Bundle extras;
}
