// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for FlagWriteTask; plain bodies.
package app.core;

public class CollectorEnvironment {
    public android.content.Context context;
}
