/*
 * Stateless Function1 that casts its argument to PurchasesError and returns the result of
 * JoinCircleActivity.onPurchaseError.
 */
package com.milerex.tracker.android.circle.joinCircle;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class JoinCircleErrorFunction implements Function1 {
    @Override
    public final Object invoke(Object argument) {
        return JoinCircleActivity.onPurchaseError((PurchasesError) argument);
    }
}
