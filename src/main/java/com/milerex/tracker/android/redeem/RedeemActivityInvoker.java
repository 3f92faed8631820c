/*
 * Wraps a RedeemActivity as a no-argument Kotlin function; each invoke calls
 * RedeemActivity.onRedeemAction with it and returns that call's result unchanged.
 */
package com.milerex.tracker.android.redeem;

import kotlin.jvm.functions.Function0;

public final class RedeemActivityInvoker implements Function0 {
    public final RedeemActivity activity;

    public RedeemActivityInvoker(RedeemActivity redeemActivity) {
        this.activity = redeemActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return RedeemActivity.onRedeemAction(this.activity);
    }
}
