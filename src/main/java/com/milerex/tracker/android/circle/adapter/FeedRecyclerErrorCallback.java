/*
 * Callback that casts its single argument to PurchasesError and returns whatever
 * CircleFeedRecyclerAdapter$onBindViewHolder$7.handlePurchaseError returns.
 */
package com.milerex.tracker.android.circle.adapter;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class FeedRecyclerErrorCallback implements Function1 {

    @Override
    public final Object invoke(Object p1) {
        return CircleFeedRecyclerAdapter$onBindViewHolder$7.handlePurchaseError((PurchasesError) p1);
    }
}
