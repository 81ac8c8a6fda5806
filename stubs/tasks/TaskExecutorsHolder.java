// Stand-in for the ad SDK's internals (its bundled task library internals) (not served): declared for TaskRunner; plain bodies.
package tasks;

import java.util.concurrent.Executor;

public final class TaskExecutorsHolder {
    public static final Executor direct = Runnable::run;
}
