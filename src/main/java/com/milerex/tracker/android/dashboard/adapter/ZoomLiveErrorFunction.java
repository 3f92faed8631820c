/*
 * Casts its argument to PurchasesError and returns ZoomLiveAdapter.onPurchasesError's result for
 * it and the stored adapter.
 */
package com.milerex.tracker.android.dashboard.adapter;

public final class ZoomLiveErrorFunction implements kotlin.jvm.functions.Function1 {
    public final ZoomLiveAdapter adapter;

    public ZoomLiveErrorFunction(ZoomLiveAdapter zoomLiveAdapter) {
        this.adapter = zoomLiveAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        return ZoomLiveAdapter.onPurchasesError(this.adapter, (com.revenuecat.purchases.PurchasesError) obj);
    }
}
