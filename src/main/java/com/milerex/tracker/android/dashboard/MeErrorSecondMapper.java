/*
 * Stateless Kotlin function that hands a PurchasesError to handleOtherPurchasesError and returns
 * its result, and other argument types fail the cast.
 */
package com.milerex.tracker.android.dashboard;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class MeErrorSecondMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return MeNewFragment$onStart$4$1.handleOtherPurchasesError((PurchasesError) obj);
    }
}
