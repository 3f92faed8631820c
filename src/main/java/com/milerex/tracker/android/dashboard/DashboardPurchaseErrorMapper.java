/*
 * Stateless function that treats its argument as a PurchasesError and returns the result of a
 * static paywall error helper; input of any other type fails the cast.
 */
package com.milerex.tracker.android.dashboard;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class DashboardPurchaseErrorMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return DashboardFragment$loadDataForUI$6.lambda$showCalendarPaywall$6((PurchasesError) obj);
    }
}
