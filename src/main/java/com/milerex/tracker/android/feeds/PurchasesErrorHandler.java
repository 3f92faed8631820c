/*
 * One-argument callback that casts its argument to a RevenueCat PurchasesError and returns
 * CommentsDetail.onPurchaseError's result for it.
 */
package com.milerex.tracker.android.feeds;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class PurchasesErrorHandler implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return CommentsDetail.onPurchaseError((PurchasesError) p0);
    }
}
