/*
 * Error callback that keeps the live-event adapter and detail item, so
 * CircleLiveEventAdapter.onItemAccessCheckError receives the item together with the
 * PurchasesError.
 */
package com.milerex.tracker.android.circle.adapter;

import com.milerex.tracker.android.circle.model.CircleDetailsModel;
import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class LiveEventPurchaseErrorCallback implements Function1 {
    public final CircleLiveEventAdapter adapter;
    public final CircleDetailsModel.Response.Detail.Item item;

    public LiveEventPurchaseErrorCallback(CircleLiveEventAdapter adapter, CircleDetailsModel.Response.Detail.Item item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final Object invoke(Object p1) {
        // A non-PurchasesError argument throws ClassCastException before the handler is reached.
        return CircleLiveEventAdapter.onItemAccessCheckError(adapter, item, (PurchasesError) p1);
    }
}
