/*
 * Kotlin callback holding one CircleListActivity; each call casts its value to PurchasesError and
 * passes the activity and error to showJoinPurchaseError, returning that method's result
 * unchanged.
 */
package com.milerex.tracker.android.circle.ui;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class CircleListRestoreErrorHandler implements Function1 {
    public final /* synthetic */ CircleListActivity activity;

    public /* synthetic */ CircleListRestoreErrorHandler(CircleListActivity circleListActivity) {
        this.activity = circleListActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CircleListActivity.showJoinPurchaseError(this.activity, (PurchasesError) obj);
    }
}
