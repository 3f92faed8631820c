/*
 * A stateless callback that casts its argument to a PurchasesError and returns whatever the
 * dashboard load-error handler returns for it.
 */
package com.milerex.tracker.android.dashboard;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class DashboardErrorFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return DashboardFragment$loadDataForUI$6.onLoadError((PurchasesError) obj);
    }
}
