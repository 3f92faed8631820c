/*
 * Stateless function that casts its argument to PurchasesError and returns the result of
 * MyRoutinesActivity.onPurchaseError for it.
 */
package com.milerex.tracker.android.routine;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class RoutinePurchaseErrorHandler implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return MyRoutinesActivity.onPurchaseError((PurchasesError) obj);
    }
}
