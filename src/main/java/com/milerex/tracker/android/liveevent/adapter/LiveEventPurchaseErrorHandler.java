/*
 * Kotlin one-argument function bound to one adapter and one details model. It forwards them, with
 * a PurchasesError argument, to LiveEventDataAdapter.onDetailsPurchaseError and returns that
 * call's result.
 */
package com.milerex.tracker.android.liveevent.adapter;

import com.milerex.tracker.android.liveevent.model.LiveEventModel;
import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class LiveEventPurchaseErrorHandler implements Function1 {
    public final LiveEventDataAdapter adapter;
    public final LiveEventModel.Response.DetailsModel details;

    public LiveEventPurchaseErrorHandler(LiveEventDataAdapter adapter, LiveEventModel.Response.DetailsModel details) {
        this.adapter = adapter;
        this.details = details;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-PurchasesError argument fails the cast with ClassCastException, while null passes
        // through.
        return LiveEventDataAdapter.onDetailsPurchaseError(adapter, details, (PurchasesError) obj);
    }
}
