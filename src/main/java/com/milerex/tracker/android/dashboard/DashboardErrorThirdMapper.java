/*
 * Stateless Kotlin function that routes a PurchasesError to
 * DashboardFragment.onGuidedMeditationsPurchaseError, and an argument of any other type fails the
 * cast.
 */
package com.milerex.tracker.android.dashboard;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class DashboardErrorThirdMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return DashboardFragment.onGuidedMeditationsPurchaseError((PurchasesError) obj);
    }
}
