/*
 * Kotlin one-argument callback that casts its argument to PurchasesError and returns
 * CategoryAdapter.handlePurchasesError's result; an argument of another type throws
 * ClassCastException.
 */
package com.milerex.tracker.android.explore;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class ExploreCategoryErrorFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return NewExploreFragment.CategoryAdapter.handlePurchasesError((PurchasesError) obj);
    }
}
