/*
 * Stateless callback that casts its argument to PurchasesError and returns whatever
 * RoutineMusicListAdapter.onPurchaseError returns.
 */
package com.milerex.tracker.android.routine.adapter;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class RoutineMusicPurchaseErrorFunction implements Function1 {

    @Override
    public Object invoke(Object p1) {
        // A wrongly typed argument throws ClassCastException; null passes the cast.
        return RoutineMusicListAdapter.onPurchaseError((PurchasesError) p1);
    }
}
