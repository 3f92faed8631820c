/*
 * Callback with no state that takes a PurchasesError, passes it to handlePurchaseError and returns
 * that handler's result.
 */
package com.milerex.tracker.android.dashboard;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class DashboardResultFunction2 implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        return DashboardFragment$loadDataForUI$6.handlePurchaseError((PurchasesError) value);
    }
}
