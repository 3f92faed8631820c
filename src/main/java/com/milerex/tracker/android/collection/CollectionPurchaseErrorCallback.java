/*
 * Function1 that casts its argument to PurchasesError and returns whatever
 * CollectionDetailsActivity.onPurchaseError returns, capturing no activity.
 */
package com.milerex.tracker.android.collection;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class CollectionPurchaseErrorCallback implements Function1 {
    @Override
    public final Object invoke(Object object) {
        return CollectionDetailsActivity.onPurchaseError((PurchasesError) object);
    }
}
