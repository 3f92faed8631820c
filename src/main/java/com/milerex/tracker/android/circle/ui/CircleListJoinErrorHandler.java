/*
 * Kotlin callback holding one CircleListActivity; each call casts its value to PurchasesError and
 * passes the activity and error to showCreatePurchaseError, returning that method's result
 * unchanged.
 */
package com.milerex.tracker.android.circle.ui;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class CircleListJoinErrorHandler implements Function1 {
    public final /* synthetic */ CircleListActivity activity;

    public /* synthetic */ CircleListJoinErrorHandler(CircleListActivity circleListActivity) {
        this.activity = circleListActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CircleListActivity.showCreatePurchaseError(this.activity, (PurchasesError) obj);
    }
}
