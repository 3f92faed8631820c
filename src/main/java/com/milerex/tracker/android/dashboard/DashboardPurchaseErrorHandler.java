/*
 * Stateless function that casts its input to a RevenueCat PurchasesError and returns whatever the
 * dashboard's static calendar-reload error helper returns for it.
 */
package com.milerex.tracker.android.dashboard;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class DashboardPurchaseErrorHandler implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return DashboardFragment.lambda$reloadCalendar$2((PurchasesError) obj);
    }
}
