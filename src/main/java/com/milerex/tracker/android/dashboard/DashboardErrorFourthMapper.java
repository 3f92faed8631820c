/*
 * Stateless Kotlin function that casts its argument to a RevenueCat PurchasesError and returns
 * what handleOtherPurchasesError returns.
 */
package com.milerex.tracker.android.dashboard;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class DashboardErrorFourthMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return DashboardFragment$loadDataForUI$6.handleOtherPurchasesError((PurchasesError) obj);
    }
}
