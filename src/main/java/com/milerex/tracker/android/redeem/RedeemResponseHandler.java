/*
 * A Kotlin one-argument function bound to one RedeemActivity. It casts the incoming value to
 * Models.RedeemResponse and returns RedeemActivity.onRedeemResult for that activity and value.
 */
package com.milerex.tracker.android.redeem;

import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

public final class RedeemResponseHandler implements Function1 {
    public final RedeemActivity activity;

    public RedeemResponseHandler(RedeemActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        return RedeemActivity.onRedeemResult(activity, (Models.RedeemResponse) value);
    }
}
