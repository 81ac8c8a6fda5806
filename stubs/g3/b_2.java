// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package g3;

public class b_2<T> {
    public b_2(T object) {}
}
