// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for SharedObjectPool, DispatchHolder, DispatchAdapter; plain bodies.
package com.google.android.gms.internal.ads;

public abstract class r6_2<E> {
    public static app.core.ImmutableSeq<Object> n;
}
