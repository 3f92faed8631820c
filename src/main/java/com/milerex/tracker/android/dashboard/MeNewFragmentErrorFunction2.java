/*
 * Stateless callback that casts its argument to PurchasesError and returns
 * MeNewFragment.onEntitlementError of it.
 */
package com.milerex.tracker.android.dashboard;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class MeNewFragmentErrorFunction2 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return MeNewFragment.onEntitlementError((PurchasesError) obj);
    }
}
