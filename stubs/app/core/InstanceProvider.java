// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for ServiceConfigFactory, ServiceProvider, SwitchProvider; plain bodies.
package app.core;

public interface InstanceProvider<T> {
    T get();
}
