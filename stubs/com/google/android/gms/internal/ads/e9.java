// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for TaskRunner; plain bodies.
package com.google.android.gms.internal.ads;

import app.core.SeekIndex;

public abstract class e9 {
    public Object A;
    public boolean E;
    public SeekIndex H;
    public long I;
    public boolean J;
    public int K;
    public long O;
    public Output r;

    public abstract void v();

    public interface Output {
        void t(long durationUs, boolean seekable, boolean unknownLength);
    }
}
