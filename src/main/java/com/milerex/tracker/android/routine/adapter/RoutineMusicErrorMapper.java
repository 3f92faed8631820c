/*
 * Function1 that picks its target by the kind given at construction. Kind 0 maps a RevenueCat
 * PurchasesError through RoutineMusicListAdapter, and every other kind forwards a
 * CustomerSheetViewAction to CustomerSheetScreenKt.f.
 */
package com.milerex.tracker.android.routine.adapter;

import com.revenuecat.purchases.PurchasesError;
import com.stripe.android.customersheet.CustomerSheetViewAction;
import com.stripe.android.customersheet.ui.CustomerSheetScreenKt;

import kotlin.jvm.functions.Function1;

public final class RoutineMusicErrorMapper implements Function1 {
    public final int kind;

    public RoutineMusicErrorMapper(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a PurchasesError here, otherwise the cast throws
                // ClassCastException.
                return RoutineMusicListAdapter.handlePurchasesError((PurchasesError) obj);
            default:
                return CustomerSheetScreenKt.f((CustomerSheetViewAction) obj);
        }
    }
}
