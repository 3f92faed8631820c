/*
 * Mapper selected by id. Id 0 sends a PurchasesError to ListViewHolder.onPurchaseError, and any
 * other id passes a FormFieldEntry to InlineSignupViewModel. Either way it returns the callee's
 * result unchanged.
 */
package com.milerex.tracker.android.circle.adapter;

import com.revenuecat.purchases.PurchasesError;
import com.stripe.android.link.ui.inline.InlineSignupViewModel;
import com.stripe.android.uicore.forms.FormFieldEntry;

import kotlin.jvm.functions.Function1;

public final class CircleSettingsMapper implements Function1 {
    public final int id;

    public CircleSettingsMapper(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 0:
                return CircleSettingsAdapter.ListViewHolder.onPurchaseError((PurchasesError) value);
            default:
                return InlineSignupViewModel.c((FormFieldEntry) value);
        }
    }
}
