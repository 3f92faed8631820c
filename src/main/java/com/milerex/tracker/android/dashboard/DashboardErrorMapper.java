/*
 * Stateless Kotlin function that passes a RevenueCat PurchasesError to
 * DashboardFragment.checkTourCalendarPaywallError and returns its result.
 */
package com.milerex.tracker.android.dashboard;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class DashboardErrorMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return DashboardFragment.checkTourCalendarPaywallError((PurchasesError) obj);
    }
}
