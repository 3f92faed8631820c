/*
 * Routes a PurchasesError from the RevenueCat purchases library to
 * CircleCreateActivity.onPurchaseError, together with the activity and CircleListModel fixed when
 * the function was built.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleListModel;
import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class CircleCreatePurchaseErrorFunction implements Function1 {
    public final CircleCreateActivity activity;
    public final CircleListModel model;

    public CircleCreatePurchaseErrorFunction(CircleCreateActivity circleCreateActivity, CircleListModel circleListModel) {
        this.activity = circleCreateActivity;
        this.model = circleListModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The model comes from a final field, so every error this instance receives is reported
        // against that same model.
        return CircleCreateActivity.onPurchaseError(this.activity, this.model, (PurchasesError) obj);
    }
}
