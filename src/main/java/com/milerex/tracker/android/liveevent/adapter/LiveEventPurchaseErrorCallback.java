/*
 * Stateless Kotlin one-argument function that casts its argument to PurchasesError and returns
 * LiveEventDataAdapter.onPurchaseError for it. Any other type throws ClassCastException.
 */
package com.milerex.tracker.android.liveevent.adapter;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class LiveEventPurchaseErrorCallback implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return LiveEventDataAdapter.onPurchaseError((PurchasesError) obj);
    }
}
