/*
 * Turns a RevenueCat purchase failure into a call on the circle adapter, as a Kotlin one-argument
 * callback. invoke casts its argument to PurchasesError and hands it, with the held adapter, to
 * onCirclePurchasesError.
 */
package com.milerex.tracker.android.dashboard.adapter;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class CircleRecyclerPurchaseErrorHandler implements Function1 {
    public final CircleRecyclerAdapter adapter;

    public CircleRecyclerPurchaseErrorHandler(CircleRecyclerAdapter circleRecyclerAdapter) {
        this.adapter = circleRecyclerAdapter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object error) {
        // If the caller passes anything but a PurchasesError, the cast throws ClassCastException.
        // Whatever onCirclePurchasesError returns becomes the callback's result.
        return CircleRecyclerAdapter.onCirclePurchasesError(this.adapter, (PurchasesError) error);
    }
}
