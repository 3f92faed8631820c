/*
 * A Kotlin one-argument function tied to one RedeemActivity. Invoke casts the value to
 * Models.RedemptionResponse, so any other type throws ClassCastException, and returns
 * RedeemActivity.onRedemptionDataChanged.
 */
package com.milerex.tracker.android.redeem;

import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

public final class RedemptionResponseHandler implements Function1 {
    public final RedeemActivity activity;

    public RedemptionResponseHandler(RedeemActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        return RedeemActivity.onRedemptionDataChanged(activity, (Models.RedemptionResponse) value);
    }
}
