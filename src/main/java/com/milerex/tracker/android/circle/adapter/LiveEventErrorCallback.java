/*
 * A one-argument function with no state: it casts its input to PurchasesError and returns
 * CircleLiveEventAdapter.onPurchaseError for it.
 */
package com.milerex.tracker.android.circle.adapter;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class LiveEventErrorCallback implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return CircleLiveEventAdapter.onPurchaseError((PurchasesError) obj);
    }
}
