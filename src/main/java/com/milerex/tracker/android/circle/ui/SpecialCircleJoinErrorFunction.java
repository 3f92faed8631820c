/*
 * Stateless Function1 that casts the argument to PurchasesError and returns the result of
 * SpecialCircleJoinActivity.onPurchaseError. It holds no activity reference.
 */
package com.milerex.tracker.android.circle.ui;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class SpecialCircleJoinErrorFunction implements Function1 {
    @Override
    public final Object invoke(Object error) {
        return SpecialCircleJoinActivity.onPurchaseError((PurchasesError) error);
    }
}
