/*
 * Holds a RevenueCat PurchasesError and an activity fixed at construction; when run, it hands both
 * to static AskGurudevLandingActivity.navigateToSubscriptionOnError, so the error can be handled
 * later.
 */
package com.milerex.tracker.android.askgurudev.ui;

import com.revenuecat.purchases.PurchasesError;

public final class PurchaseErrorRunnable implements Runnable {
    public final PurchasesError error;
    public final AskGurudevLandingActivity activity;

    public PurchaseErrorRunnable(PurchasesError error, AskGurudevLandingActivity activity) {
        this.error = error;
        this.activity = activity;
    }

    @Override
    public void run() {
        AskGurudevLandingActivity.navigateToSubscriptionOnError(this.error, this.activity);
    }
}
