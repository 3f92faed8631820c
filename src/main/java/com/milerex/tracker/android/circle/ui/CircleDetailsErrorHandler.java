/*
 * Stateless Kotlin callback that casts its argument to a RevenueCat PurchasesError and returns
 * whatever CircleDetailsActivity.handlePurchasesError gives back.
 */
package com.milerex.tracker.android.circle.ui;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class CircleDetailsErrorHandler implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CircleDetailsActivity.handlePurchasesError((PurchasesError) obj);
    }
}
