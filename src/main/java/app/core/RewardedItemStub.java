/*
 * Uses the same binder reply scheme as RewardItemStub, under the rewarded IRewardItem descriptor.
 * Values are read through getType and getAmount rather than the fields directly.
 */
package app.core;

import android.os.Parcel;

import rewards.RewardData;

public final class RewardedItemStub extends BinderStub implements RewardedItemApi {
	public final String type;
	public final int amount;

	public RewardedItemStub(String type, int amount) {
		super("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
		this.type = type;
		this.amount = amount;
	}

	/**
	 * Code 1 writes getType() and code 2 writes getAmount(), each after writeNoException. Other
	 * codes return false and leave the reply empty.
	 */
	@Override
	public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
		int amount;
		switch (code) {
		case 1:
			String type = this.getType();
			reply.writeNoException();
			reply.writeString(type);
			return true;
		case 2:
			amount = this.getAmount();
			reply.writeNoException();
			reply.writeInt(amount);
			return true;
		default:
			return false;
		}
	}

	public RewardedItemStub(RewardData info) {
		super("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
		this.type = "";
		this.amount = 1;
	}

	@Override
	public final String getType() {
		return this.type;
	}

	@Override
	public final int getAmount() {
		return this.amount;
	}
}
