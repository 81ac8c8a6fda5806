// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchHolder; plain bodies.
package wrapping;

public class ObjectBox<T> {
    public ObjectBox(T object) {}
}
