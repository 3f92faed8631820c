/*
 * Hands the incoming PurchasesError and the stored adapter to
 * DashboardRoutineAdapter.onPurchasesError and returns its result.
 */
package com.milerex.tracker.android.dashboard.adapter;

public final class DashboardRoutineErrorFunction implements kotlin.jvm.functions.Function1 {
    public final DashboardRoutineAdapter adapter;

    public DashboardRoutineErrorFunction(DashboardRoutineAdapter dashboardRoutineAdapter) {
        this.adapter = dashboardRoutineAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        // Arguments of any other type fail this cast with ClassCastException.
        return DashboardRoutineAdapter.onPurchasesError(this.adapter, (com.revenuecat.purchases.PurchasesError) obj);
    }
}
