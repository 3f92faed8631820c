/*
 * A stateless Kotlin callback that casts its argument to PurchasesError and returns the result of
 * CircleLiveEventAdapter.onPurchaseErrorShown.
 */
package com.milerex.tracker.android.circle.adapter;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class PurchasesErrorFunction implements Function1 {
    @Override
    public final Object invoke(Object it) {
        return CircleLiveEventAdapter.onPurchaseErrorShown((PurchasesError) it);
    }
}
