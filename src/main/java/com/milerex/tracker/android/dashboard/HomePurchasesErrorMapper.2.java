/*
 * Stateless Kotlin function that casts its argument to PurchasesError and returns the result of
 * Home.onCreatePurchaseError for it.
 */
package com.milerex.tracker.android.dashboard;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class HomePurchasesErrorMapper implements Function1 {
        @Override
        public final Object invoke(Object p0) {
            return Home.onCreatePurchaseError((PurchasesError) p0);
        }
    }
