// Stand-in for the ad SDK's internals (its bundled task library internals) (not served): declared for DispatchTask; plain bodies.
package tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor IMMEDIATE = Runnable::run;
}
