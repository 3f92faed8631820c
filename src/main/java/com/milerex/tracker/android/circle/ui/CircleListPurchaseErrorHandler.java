/*
 * Kotlin callback holding one CircleListActivity; each call casts its value to PurchasesError and
 * passes the activity and error to showItemPurchaseError, returning that method's result
 * unchanged.
 */
package com.milerex.tracker.android.circle.ui;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class CircleListPurchaseErrorHandler implements Function1 {
    public final /* synthetic */ CircleListActivity activity;

    public /* synthetic */ CircleListPurchaseErrorHandler(CircleListActivity circleListActivity) {
        this.activity = circleListActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CircleListActivity.showItemPurchaseError(this.activity, (PurchasesError) obj);
    }
}
