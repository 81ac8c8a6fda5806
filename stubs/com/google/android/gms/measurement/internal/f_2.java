// Stand-in for the ad SDK's internals (its bundled measurement part) (not served): declared for DispatchTask, TaskRunner; plain bodies.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import measurementapi.StringResultCallback;

public abstract class f_2 {
    public static boolean D(String name) {
        return false;
    }

    public abstract boolean p0(Object value);

    public abstract void y(Object callback, String name, int code, String key, String value, int length, int limit);

    public abstract boolean q0(String kind, String name, int limit, Object value);

    public abstract void x(Bundle bundle, String name, Object value);

    public abstract void R(StringResultCallback callback, String value);
}
