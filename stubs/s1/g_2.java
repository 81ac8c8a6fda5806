// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package s1;

public class g_2 {
    public Object d_4;

    public g_2 i() {
        return null;
    }

    public void l(String key, n3.n_2 value) {}
}
