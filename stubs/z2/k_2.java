// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package z2;

import java.util.Set;

public class k_2 {
    public Set<Object> pendingTasks;
}
