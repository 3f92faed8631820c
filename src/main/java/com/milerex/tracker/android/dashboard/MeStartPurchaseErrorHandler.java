/*
 * Stateless function that casts its argument to a PurchasesError and returns what the static
 * purchase failure reporter returns; input that is not such an error throws ClassCastException.
 */
package com.milerex.tracker.android.dashboard;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class MeStartPurchaseErrorHandler implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return MeNewFragment$onStart$4$1.reportPurchaseFailure((PurchasesError) obj);
    }
}
