/*
 * Supplies an AdsService from the given provider, which must be an AdsServiceFactory or get()
 * throws ClassCastException.
 */
package app.core;

public final class ServiceProvider implements InstanceFactory {
  public final InstanceProvider<AdsService> provider;

  public ServiceProvider(AdsModule module, InstanceProvider<AdsService> serviceProvider) {
    this.provider = serviceProvider;
  }

  @Override
  public final Object get() {
    return ((AdsServiceFactory)this.provider).get();
  }
}
