/*
 * A stateless callback that casts its argument to a PurchasesError, hands it to the dashboard
 * sounds-error handler and returns that handler's result.
 */
package com.milerex.tracker.android.dashboard;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class DashboardErrorHandler implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return DashboardFragment.handleSoundsError((PurchasesError) obj);
    }
}
