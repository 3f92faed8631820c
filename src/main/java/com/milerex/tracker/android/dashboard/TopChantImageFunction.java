/*
 * A stateless callback that casts its argument to a PurchasesError and returns the result of the
 * top chant image click's error handler.
 */
package com.milerex.tracker.android.dashboard;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class TopChantImageFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return DashboardFragment.TopChantImageClick.onPurchaseError((PurchasesError) obj);
    }
}
