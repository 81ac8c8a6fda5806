// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for ServiceConfigFactory; plain bodies.
package app.core;

public final class LazyProviders {
    public static <T> LazyValue<T> lazy(InstanceProvider<T> provider) {
        return provider::get;
    }
}
