// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for TaskRunner; plain bodies.
package layout;

public class IntPair {
    public int first;
    public int second;
}
