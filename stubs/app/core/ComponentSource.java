// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchHolder; plain bodies.
package app.core;

public interface ComponentSource {
    ComponentHandle provideComponent();
}
