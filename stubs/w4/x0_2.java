// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package w4;

public class x0_2 {
    public int a;
    public Name c;

    public static class Name {
        public String a;
    }
}
