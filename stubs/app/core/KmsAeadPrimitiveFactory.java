// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for KmsAeadKeyManager; plain bodies.
package app.core;

public final class KmsAeadPrimitiveFactory extends PrimitiveFactoryBase {
    public KmsAeadPrimitiveFactory(Class<?> primitiveClass) {}
}
