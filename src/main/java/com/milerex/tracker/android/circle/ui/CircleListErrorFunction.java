/*
 * Forwards a PurchasesError to CircleListActivity.showCreatePurchaseError with the captured
 * activity.
 */
package com.milerex.tracker.android.circle.ui;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class CircleListErrorFunction implements Function1 {
    public final CircleListActivity activity;

    public CircleListErrorFunction(CircleListActivity circleListActivity) {
        this.activity = circleListActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // This error path is separate from showJoinPurchaseError, which
        // CircleListWisdomAddressFunction reaches with selector 0.
        return CircleListActivity.showCreatePurchaseError(this.activity, (PurchasesError) obj);
    }
}
