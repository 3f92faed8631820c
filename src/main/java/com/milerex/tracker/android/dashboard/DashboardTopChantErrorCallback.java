/*
 * Stateless Function1 that casts its argument to PurchasesError and returns the result of
 * DashboardFragment.TopChantImageClick.handlePurchaseError.
 */
package com.milerex.tracker.android.dashboard;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class DashboardTopChantErrorCallback implements Function1 {
    @Override
    public final Object invoke(Object object) {
        return DashboardFragment.TopChantImageClick.handlePurchaseError((PurchasesError) object);
    }
}
