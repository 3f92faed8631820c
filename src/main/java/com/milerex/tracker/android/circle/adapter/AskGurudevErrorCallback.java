/*
 * Kotlin one-argument callback that casts its argument to PurchasesError and returns whatever
 * CircleAskGurudevAdapter.onPurchasesError returns.
 */
package com.milerex.tracker.android.circle.adapter;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class AskGurudevErrorCallback implements Function1 {

    @Override
    public final Object invoke(Object p1) {
        return CircleAskGurudevAdapter.onPurchasesError((PurchasesError) p1);
    }
}
