/*
 * A stateless Kotlin no-argument function that returns RedeemActivity.createViewModelFactory() on
 * every invoke.
 */
package com.milerex.tracker.android.redeem;

import kotlin.jvm.functions.Function0;

public final class RedeemActivitySupplier implements Function0 {
    @Override
    public final Object invoke() {
        return RedeemActivity.createViewModelFactory();
    }
}
