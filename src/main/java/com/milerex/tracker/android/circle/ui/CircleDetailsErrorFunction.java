/*
 * Stateless callback that casts its argument to PurchasesError and passes it to
 * CircleDetailsActivity.onCalendarPayError, returning that method's result.
 */
package com.milerex.tracker.android.circle.ui;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class CircleDetailsErrorFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CircleDetailsActivity.onCalendarPayError((PurchasesError) obj);
    }
}
