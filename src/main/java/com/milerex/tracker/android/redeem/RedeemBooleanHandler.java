/*
 * A Kotlin one-argument function bound to one RedeemActivity. Invoke casts its argument to Boolean
 * and forwards the activity and value to RedeemActivity.onLoadingChanged.
 */
package com.milerex.tracker.android.redeem;

import kotlin.jvm.functions.Function1;

public final class RedeemBooleanHandler implements Function1 {
    public final RedeemActivity activity;

    public RedeemBooleanHandler(RedeemActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // A non-Boolean argument throws ClassCastException here, while null passes through the
        // cast unchanged.
        return RedeemActivity.onLoadingChanged(activity, (Boolean) value);
    }
}
