/*
 * Stateless Kotlin callback that casts its argument to PurchasesError and returns the result of
 * SpecialCircleJoinActivity.onJoinPurchaseError.
 */
package com.milerex.tracker.android.circle.ui;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class SpecialCircleJoinErrorHandler implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return SpecialCircleJoinActivity.onJoinPurchaseError((PurchasesError) obj);
    }
}
