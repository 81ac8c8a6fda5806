// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for TaskRunner, ServiceConfigFactory; plain bodies.
package events;

import java.util.Set;
import java.util.concurrent.Executor;

public class ListenerGroup {
    public ListenerGroup(Executor executor, Set<?> listeners) {}
}
