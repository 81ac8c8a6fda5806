// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package n3;

public interface y_2 {
    s1.g_2 j(n_2 value);
}
