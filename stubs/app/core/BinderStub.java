// Stand-in for the Google Mobile Ads SDK's internals (not served): declared for RewardItemStub, RewardedItemStub; plain bodies.
package app.core;

import android.os.Parcel;

public abstract class BinderStub {
    public BinderStub(String descriptor) {}

    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);
}
