/*
 * Stateless Kotlin function that passes its argument, cast to PurchasesError, to
 * DashboardFragment$loadDataForUI$6.handlePurchasesError and returns that result.
 */
package com.milerex.tracker.android.dashboard;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class DashboardErrorSecondMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return DashboardFragment$loadDataForUI$6.handlePurchasesError((PurchasesError) obj);
    }
}
