// Stand-in for the ad SDK's internals (its bundled task library internals) (not served): declared for TaskRunner; plain bodies.
package tasks;

public class TaskExecutionException extends RuntimeException {
}
