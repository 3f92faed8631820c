/*
 * Stateless function that casts its argument to PurchasesError and returns the result of
 * RoutineDetailsActivity.logPurchaseError for it.
 */
package com.milerex.tracker.android.routine;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class RoutineErrorHandlerFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return RoutineDetailsActivity.logPurchaseError((PurchasesError) obj);
    }
}
