// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter; plain bodies.
package app.core;

public class re implements Runnable {
    public re(Object owner, int first, int second, int third, float scale) {}

    @Override
    public void run() {}
}
