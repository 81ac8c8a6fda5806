// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchTask; plain bodies.
package app.core;

public interface InfoProvider {
    Object buildInfo();
}
