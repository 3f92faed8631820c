/*
 * Holds no state; casts the error to the RevenueCat PurchasesError and returns the result of the
 * details activity's static customer-info error handler.
 */
package com.milerex.tracker.android.circle.ui;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class CircleDetailsCustomerInfoErrorFunction implements Function1 {
    @Override
    public final Object invoke(Object error) {
        return CircleDetailsActivity.onCustomerInfoError((PurchasesError) error);
    }
}
