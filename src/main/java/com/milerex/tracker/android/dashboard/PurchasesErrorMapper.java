/*
 * Stateless Kotlin function that casts its argument to a RevenueCat PurchasesError and returns the
 * result of handlePurchasesError on it.
 */
package com.milerex.tracker.android.dashboard;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class PurchasesErrorMapper implements Function1 {
    public PurchasesErrorMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        PurchasesError purchasesError = (PurchasesError) obj;
        return DashboardFragment$loadDataForUI$6.handlePurchasesError(purchasesError);
    }
}
