/*
 * Same shape as DashboardRoutineErrorFunction, but routes the PurchasesError to
 * DashboardRoutineAdapter.onPurchasesFailure and returns its result.
 */
package com.milerex.tracker.android.dashboard.adapter;

public final class DashboardRoutineFailureFunction implements kotlin.jvm.functions.Function1 {
    public final DashboardRoutineAdapter adapter;

    public DashboardRoutineFailureFunction(DashboardRoutineAdapter dashboardRoutineAdapter) {
        this.adapter = dashboardRoutineAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        // Non-PurchasesError arguments throw ClassCastException.
        return DashboardRoutineAdapter.onPurchasesFailure(this.adapter, (com.revenuecat.purchases.PurchasesError) obj);
    }
}
