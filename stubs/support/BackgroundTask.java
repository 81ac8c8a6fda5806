// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for AdTask; plain bodies.
package support;

public abstract class BackgroundTask {
    public abstract void execute();
}
