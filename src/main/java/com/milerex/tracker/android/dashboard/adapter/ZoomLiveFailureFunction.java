/*
 * Like ZoomLiveErrorFunction, but routes the cast PurchasesError and the stored adapter to
 * ZoomLiveAdapter.onPurchasesFailure and returns its result.
 */
package com.milerex.tracker.android.dashboard.adapter;

public final class ZoomLiveFailureFunction implements kotlin.jvm.functions.Function1 {
    public final ZoomLiveAdapter adapter;

    public ZoomLiveFailureFunction(ZoomLiveAdapter zoomLiveAdapter) {
        this.adapter = zoomLiveAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        return ZoomLiveAdapter.onPurchasesFailure(this.adapter, (com.revenuecat.purchases.PurchasesError) obj);
    }
}
