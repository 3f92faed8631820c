/*
 * Single-argument function whose variant picks the target call. Variant 0 casts the argument to
 * PurchasesError and returns the inner list adapter's fetch-error result.
 */
package com.milerex.tracker.android.explore.adapter;

import com.revenuecat.purchases.PurchasesError;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.paymentsheet.DeferredIntentValidator;

import kotlin.jvm.functions.Function1;

public final class MappingFunction implements Function1 {
    // Selects which function is applied to the argument.
    public final int variant;

    public MappingFunction(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any nonzero variant casts the argument to PaymentMethod and returns the result of a
        // static method on DeferredIntentValidator. A mismatched argument type throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                return RecyclerExploreInnerListAdapter.onPurchasesFetchError((PurchasesError) obj);
            default:
                return DeferredIntentValidator.c((PaymentMethod) obj);
        }
    }
}
