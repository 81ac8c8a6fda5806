// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for SharedObjectPool; plain bodies.
package com.google.android.gms.internal.ads;

public final class h7<K, V> extends s6_2<K, V> {
    public static final h7<Object, Object> s = new h7<>();
}
