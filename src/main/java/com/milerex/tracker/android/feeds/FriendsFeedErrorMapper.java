/*
 * Stateless Kotlin Function1 that casts its argument to a RevenueCat PurchasesError and returns
 * FriendsFeedAdapter's result for it; a non-null argument of another type throws
 * ClassCastException.
 */
package com.milerex.tracker.android.feeds;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

// Passes a purchase error to FriendsFeedAdapter.
public final class FriendsFeedErrorMapper implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object error) {
        return FriendsFeedAdapter.onPurchaseError((PurchasesError) error);
    }
}
