/*
 * A stateless callback that casts its argument to a PurchasesError and returns the result of
 * reporting it.
 */
package com.milerex.tracker.android.dashboard;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class MeNewErrorFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return MeNewFragment$onStart$4$1.reportPurchaseError((PurchasesError) obj);
    }
}
