/*
 * Adapts a Kotlin no-argument function to RedeemActivity.refreshPageFromCallback. It hands that
 * method the activity captured at construction and returns whatever the call returns.
 */
package com.milerex.tracker.android.redeem;

import kotlin.jvm.functions.Function0;

public final class RedeemActivityStateSupplier implements Function0 {
    public final RedeemActivity activity;

    public RedeemActivityStateSupplier(RedeemActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return RedeemActivity.refreshPageFromCallback(activity);
    }
}
