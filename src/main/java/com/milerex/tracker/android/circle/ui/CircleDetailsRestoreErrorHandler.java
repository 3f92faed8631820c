/*
 * Stateless Kotlin callback that casts its argument to PurchasesError and returns the result of
 * CircleDetailsActivity.onRestoreError, without reference to any activity instance.
 */
package com.milerex.tracker.android.circle.ui;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class CircleDetailsRestoreErrorHandler implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CircleDetailsActivity.onRestoreError((PurchasesError) obj);
    }
}
