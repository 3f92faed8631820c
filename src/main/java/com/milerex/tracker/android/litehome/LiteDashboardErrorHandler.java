/*
 * Forwards a PurchasesError to the activity's static entitlement-check error handler; it captures
 * no activity and keeps no state.
 */
package com.milerex.tracker.android.litehome;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class LiteDashboardErrorHandler implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return LiteDashboardActivity.onEntitlementCheckError((PurchasesError) obj);
    }
}
