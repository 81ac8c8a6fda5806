// Stand-in for the ad SDK's internals (its bundled task library internals) (not served): declared for DispatchTask; plain bodies.
package tasks;

public interface ResultMapper {
    Object map(TaskResult task) throws Exception;
}
