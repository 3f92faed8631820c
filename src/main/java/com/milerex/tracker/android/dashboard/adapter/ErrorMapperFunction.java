/*
 * Holds no state apart from type: type 0 passes a PurchasesError to
 * MenuListAdapter.onPurchaseError, and any other type passes a FormFieldEntry to
 * USBankAccountFormViewModel.d; either way the callee's result is returned.
 */
package com.milerex.tracker.android.dashboard.adapter;

import com.revenuecat.purchases.PurchasesError;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel;
import com.stripe.android.uicore.forms.FormFieldEntry;

import kotlin.jvm.functions.Function1;

public final class ErrorMapperFunction implements Function1 {
    public final int type;

    public ErrorMapperFunction(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return MenuListAdapter.onPurchaseError((PurchasesError) obj);
            default:
                return USBankAccountFormViewModel.d((FormFieldEntry) obj);
        }
    }
}
