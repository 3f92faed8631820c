/*
 * Stateless Kotlin function that casts its argument to PurchasesError and returns the result of
 * DashboardFragment.onPurchasesError.
 */
package com.milerex.tracker.android.dashboard;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class DashboardPurchasesErrorMapper implements Function1 {
        @Override
        public final Object invoke(Object p0) {
            return DashboardFragment.onPurchasesError((PurchasesError) p0);
        }
    }
