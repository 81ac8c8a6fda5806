// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for KmsAeadKeyManager; plain bodies.
package app.core;

import java.security.GeneralSecurityException;

public abstract class KeyTypeManagerBase {
    public KeyTypeManagerBase(Class<?> keyClass, PrimitiveFactoryBase... factories) {}

    public abstract String getKeyType();

    public abstract ProtoMessage parseKey(ProtoBytes bytes);

    public abstract void validateKey(ProtoMessage key) throws GeneralSecurityException;

    public abstract com.google.android.gms.internal.ads.KeyFactory keyFactory();

    public abstract int getMaterialType();
}
