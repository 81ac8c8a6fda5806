// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for KmsAeadKeyManager; plain bodies.
package app.core;

public final class KmsAeadKeyFactory extends com.google.android.gms.internal.ads.KeyFactory {
    public KmsAeadKeyFactory(KmsAeadKeyManager manager, Class<?> keyFormatClass) {}
}
