// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for TaskRunner; plain bodies.
package app.core;

public class SignalForwarder {
    public Receiver receiver;

    public interface Receiver {
        void q(String value);
    }
}
