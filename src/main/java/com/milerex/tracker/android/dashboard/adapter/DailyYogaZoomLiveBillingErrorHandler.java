/*
 * Wraps a billing failure for the live adapter as a Kotlin callback. invoke casts the error to
 * PurchasesError and passes it to onLiveEntitlementFailed along with the captured adapter.
 */
package com.milerex.tracker.android.dashboard.adapter;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class DailyYogaZoomLiveBillingErrorHandler implements Function1 {
    public final DailyYogaZoomLiveAdapter adapter;

    public DailyYogaZoomLiveBillingErrorHandler(DailyYogaZoomLiveAdapter dailyYogaZoomLiveAdapter) {
        this.adapter = dailyYogaZoomLiveAdapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object error) {
        // A non-PurchasesError argument makes the cast throw. The static handler's return value is
        // passed back unchanged.
        return DailyYogaZoomLiveAdapter.onLiveEntitlementFailed(this.adapter, (PurchasesError) error);
    }
}
