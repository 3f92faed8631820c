/*
 * Stateless function that casts its argument to PurchasesError and returns the result of
 * DashboardFragment.OfflinePlaylistAdapter.handlePurchaseError.
 */
package com.milerex.tracker.android.dashboard;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class PurchasesErrorFunction implements Function1 {
    public PurchasesErrorFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return DashboardFragment.OfflinePlaylistAdapter.handlePurchaseError((PurchasesError) obj);
    }
}
