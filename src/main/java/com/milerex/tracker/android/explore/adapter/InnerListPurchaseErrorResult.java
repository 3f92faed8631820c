package com.milerex.tracker.android.explore.adapter;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

/**
 * Error callback that casts its argument to a RevenueCat PurchasesError and returns the result of
 * RecyclerExploreInnerListAdapter.breathworkErrorCallback.
 */
public final class InnerListPurchaseErrorResult implements Function1{

    @Override
    public final Object invoke(Object p1) {
        return RecyclerExploreInnerListAdapter.breathworkErrorCallback((PurchasesError) p1);
    }

}
