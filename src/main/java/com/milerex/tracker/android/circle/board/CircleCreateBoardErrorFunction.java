/*
 * Stateless function that casts its argument to PurchasesError and returns
 * CircleCreateBoardActivity.logPurchaseError for it.
 */
package com.milerex.tracker.android.circle.board;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class CircleCreateBoardErrorFunction implements Function1 {

    public CircleCreateBoardErrorFunction() { }

    @Override
    public final Object invoke(Object p1) {
        return CircleCreateBoardActivity.logPurchaseError((PurchasesError) p1);
    }
}
