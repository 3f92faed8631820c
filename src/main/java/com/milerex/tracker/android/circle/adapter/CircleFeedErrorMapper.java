/*
 * Maps one argument to a result, holding only an id. Id 0 passes a PurchasesError to the feed's
 * onPurchaseError, and any other id passes a List to USBankAccountFormViewModel, returning
 * whatever that call returns.
 */
package com.milerex.tracker.android.circle.adapter;

import com.revenuecat.purchases.PurchasesError;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CircleFeedErrorMapper implements Function1 {
    public final int id;

    public CircleFeedErrorMapper(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 0:
                return CircleFeedAdapter$getView$7.onPurchaseError((PurchasesError) value);
            default:
                return USBankAccountFormViewModel.B((List) value);
        }
    }
}
