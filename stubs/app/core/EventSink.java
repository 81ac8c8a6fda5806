// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchTask, DispatchHolder; plain bodies.
package app.core;

public interface EventSink {
    void handle(Object event);
}
