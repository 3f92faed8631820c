/*
 * Callback that casts its argument to PurchasesError and returns what
 * LiveBannerAdapter.onClickEntitlementError returns for it.
 */
package com.milerex.tracker.android.wisdomplaylist.adapters;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class LiveBannerPurchaseErrorHandler implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return LiveBannerAdapter.onClickEntitlementError((PurchasesError) obj);
    }
}
