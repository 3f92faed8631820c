/*
 * Runnable that keeps a RevenueCat PurchasesError together with an adapter and a details model,
 * and on run hands all three unchanged to LiveEventDataAdapter.handlePurchaseError.
 */
package com.milerex.tracker.android.liveevent.adapter;

import com.milerex.tracker.android.liveevent.model.LiveEventModel;
import com.revenuecat.purchases.PurchasesError;

public final class LiveEventErrorRunnable implements Runnable {
    public final PurchasesError error;
    public final LiveEventDataAdapter adapter;
    public final LiveEventModel.Response.DetailsModel details;

    public LiveEventErrorRunnable(PurchasesError error, LiveEventDataAdapter adapter, LiveEventModel.Response.DetailsModel details) {
        this.error = error;
        this.adapter = adapter;
        this.details = details;
    }

    @Override
    public final void run() {
        // The call happens on whichever thread executes run, not where the error was captured.
        LiveEventDataAdapter.handlePurchaseError(error, adapter, details);
    }
}
