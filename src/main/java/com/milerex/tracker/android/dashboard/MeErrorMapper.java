/*
 * Stateless Kotlin function that hands a PurchasesError to
 * MeNewFragment$onStart$4$1.handlePurchasesError and returns its result.
 */
package com.milerex.tracker.android.dashboard;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class MeErrorMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return MeNewFragment$onStart$4$1.handlePurchasesError((PurchasesError) obj);
    }
}
