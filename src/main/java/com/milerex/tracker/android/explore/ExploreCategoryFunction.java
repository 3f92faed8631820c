/*
 * Kotlin one-argument callback that casts its argument to Boolean and returns
 * CategoryAdapter.handlePurchaseStatus's result for the fragment captured at construction.
 */
package com.milerex.tracker.android.explore;

import kotlin.jvm.functions.Function1;

public final class ExploreCategoryFunction implements Function1 {
    public final NewExploreFragment fragment;

    public ExploreCategoryFunction(NewExploreFragment newExploreFragment) {
        this.fragment = newExploreFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null argument passes the cast and reaches the handler as null, while a non-Boolean
        // argument throws ClassCastException.
        return NewExploreFragment.CategoryAdapter.handlePurchaseStatus(this.fragment, (Boolean) obj);
    }
}
