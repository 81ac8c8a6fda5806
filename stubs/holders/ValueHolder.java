// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchTask; plain bodies.
package holders;

public class ValueHolder {
    public Object value;

    public ValueHolder(int kind) {
    }
}
