/*
 * Same shape as the billing handler, except that the cast PurchasesError is routed to
 * onLiveRowEntitlementFailed rather than onLiveEntitlementFailed.
 */
package com.milerex.tracker.android.dashboard.adapter;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class DailyYogaZoomLiveErrorHandler implements Function1 {
    public final DailyYogaZoomLiveAdapter adapter;

    public DailyYogaZoomLiveErrorHandler(DailyYogaZoomLiveAdapter dailyYogaZoomLiveAdapter) {
        this.adapter = dailyYogaZoomLiveAdapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object error) {
        // Keep this target distinct from the billing handler's, since the two failures go to
        // different adapter methods.
        return DailyYogaZoomLiveAdapter.onLiveRowEntitlementFailed(this.adapter, (PurchasesError) error);
    }
}
