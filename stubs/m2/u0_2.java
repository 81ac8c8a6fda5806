// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package m2;

public class u0_2 {
    public static void d(String message) {}

    public static void f(String message) {}

    public static void g(String message, Throwable error) {}

    public static void h(String message) {}

    public static void i(String message) {}
}
