// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchHolder; plain bodies.
package app.core;

import java.security.GeneralSecurityException;
import java.util.Set;

public interface KeyTypeHandler {
    Set<Class<?>> supportedPrimitives();

    com.google.android.gms.internal.ads.KeyFactory keyFactory();

    String getTypeUrl();

    int getKeyMaterialType();

    void validateKey(ProtoMessage key) throws GeneralSecurityException;

    Object createPrimitive(ProtoMessage key, Class primitiveClass) throws GeneralSecurityException;
}
