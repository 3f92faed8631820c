/*
 * Kotlin callback that casts its argument to the RevenueCat PurchasesError type and passes it with
 * the captured activity to AskGurudevLandingActivity.onEntitlementError.
 */
package com.milerex.tracker.android.askgurudev.ui;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class LandingPurchaseErrorFunction implements Function1 {
    public final AskGurudevLandingActivity activity;

    public LandingPurchaseErrorFunction(AskGurudevLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        return AskGurudevLandingActivity.onEntitlementError(this.activity, (PurchasesError) p1);
    }
}
