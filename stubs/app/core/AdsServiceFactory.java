// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for ServiceProvider; plain bodies.
package app.core;

public interface AdsServiceFactory extends InstanceFactory<AdsService> {}
