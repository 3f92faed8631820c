/*
 * Callback that casts its argument to PurchasesError and returns the result of
 * WisdomAdapter.logEntitlementError for it.
 */
package com.milerex.tracker.android.wisdomplaylist.adapters;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class WisdomPurchaseErrorHandler implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return WisdomAdapter.logEntitlementError((PurchasesError) obj);
    }
}
