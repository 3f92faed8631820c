/*
 * Function1 callback returning CircleRecyclerAdapter.onPurchasesError's result for the stored
 * adapter and the error passed in.
 */
package com.milerex.tracker.android.dashboard.adapter;

public final class CircleErrorFunction implements kotlin.jvm.functions.Function1 {
    public final CircleRecyclerAdapter adapter;

    public CircleErrorFunction(CircleRecyclerAdapter circleRecyclerAdapter) {
        this.adapter = circleRecyclerAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-null argument of another type throws ClassCastException here.
        return CircleRecyclerAdapter.onPurchasesError(this.adapter, (com.revenuecat.purchases.PurchasesError) obj);
    }
}
