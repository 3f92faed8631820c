/*
 * Stateless Kotlin one-argument function that casts its argument to PurchasesError and returns the
 * result of LiveEventDataAdapter.logPurchaseError for it.
 */
package com.milerex.tracker.android.liveevent.adapter;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class LiveEventPurchaseErrorLogger implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return LiveEventDataAdapter.logPurchaseError((PurchasesError) obj);
    }
}
