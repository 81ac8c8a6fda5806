// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchTask; plain bodies.
package listeners;

public interface ResultListener {
    void accept(Object value);
}
