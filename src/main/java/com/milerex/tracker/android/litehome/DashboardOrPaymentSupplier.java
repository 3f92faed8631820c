/*
 * A no-argument callback that calls selectProfileTabFromHeader on a dashboard activity when the
 * index is 0, and the payment-options view model call for any other index.
 */
package com.milerex.tracker.android.litehome;

import com.stripe.android.paymentsheet.PaymentOptionsViewModel;

import kotlin.jvm.functions.Function0;

/* Shared supplier; index selects which target is called. */
public final class DashboardOrPaymentSupplier implements Function0 {
    /**
     * The index and the target's type must match: 0 needs a LiteDashboardActivity, and any other
     * value needs a PaymentOptionsViewModel.
     */
    public final int index;
    public final Object target;

    public DashboardOrPaymentSupplier(Object obj, int i10) {
        this.index = i10;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return LiteDashboardActivity.selectProfileTabFromHeader((LiteDashboardActivity) this.target);
            default:
                return PaymentOptionsViewModel.n((PaymentOptionsViewModel) this.target);
        }
    }
}
