// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for KmsAeadKeyManager, DispatchHolder; plain bodies.
package com.google.android.gms.internal.ads;

public abstract class KeyFactory {
    public Class<?> keyFormatClass;
}
