/*
 * Defers handling of a RevenueCat PurchasesError. The context, detail model and error are captured
 * when the object is built, and each call to run passes them to
 * LiveEventItemBinder.onPurchaseError.
 */
package com.milerex.tracker.android.liveevent.adapter;

import android.content.Context;

import com.milerex.tracker.android.liveevent.model.LiveEventModel;
import com.revenuecat.purchases.PurchasesError;

public final class PurchaseErrorRunnable implements Runnable {
    public final Context context;
    public final LiveEventModel.Response.DetailsModel model;
    public final PurchasesError error;

    public PurchaseErrorRunnable(Context context, LiveEventModel.Response.DetailsModel model, PurchasesError error) {
        this.context = context;
        this.model = model;
        this.error = error;
    }

    @Override
    public final void run() {
        LiveEventItemBinder.onPurchaseError(this.context, this.model, this.error);
    }
}
