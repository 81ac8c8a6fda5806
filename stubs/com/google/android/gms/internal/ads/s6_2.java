// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for SharedObjectPool; plain bodies.
package com.google.android.gms.internal.ads;

public abstract class s6_2<K, V> {}
