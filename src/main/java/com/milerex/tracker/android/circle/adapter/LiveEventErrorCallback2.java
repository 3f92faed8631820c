/*
 * Callback with no state that casts its argument to PurchasesError and returns the result of
 * CircleLiveEventAdapter.onAccessCheckError.
 */
package com.milerex.tracker.android.circle.adapter;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class LiveEventErrorCallback2 implements Function1 {

    @Override
    public final Object invoke(Object p1) {
        return CircleLiveEventAdapter.onAccessCheckError((PurchasesError) p1);
    }
}
