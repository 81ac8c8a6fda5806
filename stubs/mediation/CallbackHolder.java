// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for TaskRunner, DispatchTask; plain bodies.
package mediation;

public class CallbackHolder {
    public Object callback;
}
