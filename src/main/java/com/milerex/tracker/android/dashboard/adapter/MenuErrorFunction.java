/*
 * Stateless Function1 that casts its argument to PurchasesError and returns
 * MenuListAdapter.onPurchasesError's result for it.
 */
package com.milerex.tracker.android.dashboard.adapter;

public final class MenuErrorFunction implements kotlin.jvm.functions.Function1 {
    public MenuErrorFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return MenuListAdapter.onPurchasesError((com.revenuecat.purchases.PurchasesError) obj);
    }
}
