/*
 * A stateless function that casts its argument to String and returns
 * RedeemActivity.onErrorMessageChanged for it.
 */
package com.milerex.tracker.android.redeem;

import kotlin.jvm.functions.Function1;

public final class RedeemStringHandler implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return RedeemActivity.onErrorMessageChanged((String) value);
    }
}
