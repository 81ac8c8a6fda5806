// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for RewardItemStub; plain bodies.
package common;

public final class Equality {
    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
