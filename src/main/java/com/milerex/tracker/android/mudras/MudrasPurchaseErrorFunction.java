/*
 * Stateless Function1 that casts its argument to PurchasesError, hands it to
 * MudrasDetailActivity.onPurchaseError and returns that result.
 */
package com.milerex.tracker.android.mudras;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class MudrasPurchaseErrorFunction implements Function1 {
    public MudrasPurchaseErrorFunction() {
    }

    @Override
    public Object invoke(Object p1) {
        return MudrasDetailActivity.onPurchaseError(
                (PurchasesError) p1
        );
    }
}
