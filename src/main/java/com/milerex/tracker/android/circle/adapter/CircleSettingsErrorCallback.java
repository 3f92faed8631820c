/*
 * Casts its argument to PurchasesError, hands it to ListViewHolder.onEntitlementError and returns
 * that result.
 */
package com.milerex.tracker.android.circle.adapter;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class CircleSettingsErrorCallback implements Function1 {
    @Override
    public final Object invoke(Object error) {
        return CircleSettingsAdapter.ListViewHolder.onEntitlementError((PurchasesError) error);
    }
}
