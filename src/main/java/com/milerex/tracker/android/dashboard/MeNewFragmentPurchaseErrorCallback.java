/*
 * Stateless Function1 that casts its argument to PurchasesError and returns
 * MeNewFragmentDataLoader.onEntitlementError for it.
 */
package com.milerex.tracker.android.dashboard;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class MeNewFragmentPurchaseErrorCallback implements Function1 {
    @Override
    public final Object invoke(Object object) {
        return MeNewFragmentDataLoader.onEntitlementError((PurchasesError) object);
    }
}
