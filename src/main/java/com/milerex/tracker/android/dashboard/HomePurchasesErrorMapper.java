/*
 * Stateless Kotlin function that casts its argument to PurchasesError and returns the result of
 * Home.rcAttributeErrorHandler.
 */
package com.milerex.tracker.android.dashboard;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class HomePurchasesErrorMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return Home.rcAttributeErrorHandler((PurchasesError) obj);
    }
}
