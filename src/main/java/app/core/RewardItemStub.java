/*
 * Binder stub that serves a reward item's type and amount to remote callers under the descriptor
 * passed to BinderStub. Both values are fixed at construction.
 */
package app.core;

import android.os.Parcel;

import com.google.android.gms.common.internal.Objects;

public final class RewardItemStub extends BinderStub implements RewardItemApi {
    public final String type;
    public final int amount;

    public RewardItemStub(String type, int amount) {
        super("com.google.android.gms.ads.internal.reward.client.IRewardItem");
        this.type = type;
        this.amount = amount;
    }

    /**
     * Transaction 1 replies with the type and transaction 2 with the amount. Each first calls
     * writeNoException, so the reply starts with the success header the caller reads before the
     * value. The data parcel is never read, and any other code returns false to mark it unhandled.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        int amount;
        switch (code) {
            case 1:
                String type = this.type;
                reply.writeNoException();
                reply.writeString(type);
                return true;
            case 2:
                amount = this.amount;
                reply.writeNoException();
                reply.writeInt(amount);
                return true;
            default:
                return false;
        }
    }

    /**
     * Two items are equal when type and amount match. Objects.equal treats two null types as
     * equal, and the amount is boxed for the comparison.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj != null && obj instanceof RewardItemStub) {
            RewardItemStub rewardItem = (RewardItemStub) obj;
            return Objects.equal(this.type, rewardItem.type) && Objects.equal(this.amount, rewardItem.amount);
        }
        return false;
    }


}
