// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for SharedObjectPool; plain bodies.
package app.core;

public class ImmutableGroupedMap<K, V> {
    public ImmutableGroupedMap(com.google.android.gms.internal.ads.s6_2<K, com.google.android.gms.internal.ads.r6_2<V>> map, int size) {}
}
