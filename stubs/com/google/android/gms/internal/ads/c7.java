// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for DispatchAdapter, DispatchHolder; plain bodies.
package com.google.android.gms.internal.ads;

public class c7<E> extends r6_2<E> {
    public static c7<Object> q;
    public int p;

    public Object get(int index) {
        return null;
    }
}
