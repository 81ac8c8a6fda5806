// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for TaskRunner; plain bodies.
package app.core;

public class ErrorDispatcher {
    public Object listener;
}
