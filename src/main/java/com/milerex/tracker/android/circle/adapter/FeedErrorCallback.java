/*
 * One-argument callback that casts its input to PurchasesError and returns the result of
 * CircleFeedAdapter$getView$7.onPurchaseError.
 */
package com.milerex.tracker.android.circle.adapter;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class FeedErrorCallback implements Function1 {

    @Override
    public final Object invoke(Object p1) {
        return CircleFeedAdapter$getView$7.onPurchaseError((PurchasesError) p1);
    }
}
