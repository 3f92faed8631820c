/*
 * Stateless Function1: casts its argument to PurchasesError and returns the static
 * onPurchasesError of MeNewFragment$getMeData$1 for it.
 */
package com.milerex.tracker.android.dashboard;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class MeNewFragmentErrorMapper implements Function1 {
    public MeNewFragmentErrorMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return MeNewFragment$getMeData$1.onPurchasesError((PurchasesError) obj);
    }
}
