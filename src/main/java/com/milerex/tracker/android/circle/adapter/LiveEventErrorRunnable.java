/*
 * Packages a call to CircleLiveEventAdapter.handlePurchaseFailure as a Runnable. It captures the
 * adapter, the live event item and the RevenueCat PurchasesError.
 */
package com.milerex.tracker.android.circle.adapter;

import com.milerex.tracker.android.circle.model.CircleDetailsModel;
import com.revenuecat.purchases.PurchasesError;

public final class LiveEventErrorRunnable implements Runnable {
    public final PurchasesError error;
    public final CircleLiveEventAdapter adapter;
    public final CircleDetailsModel.Response.Detail.Item item;

    public LiveEventErrorRunnable(CircleLiveEventAdapter adapter, CircleDetailsModel.Response.Detail.Item item, PurchasesError error) {
        this.error = error;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void run() {
        // Arguments go in constructor order (adapter, item, error), even though the fields are
        // assigned error first.
        CircleLiveEventAdapter.handlePurchaseFailure(adapter, item, error);
    }
}
