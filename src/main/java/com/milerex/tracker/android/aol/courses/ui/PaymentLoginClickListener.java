/*
 * Forwards a click either to CoursePaymentDetailsActivity.validateAndCheckout or to
 * FirstTimeQueries.toggleManageMy, chosen by an integer fixed at construction, and passes the
 * stored activity and the clicked view.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.startupmenus.FirstTimeQueries;

public final class PaymentLoginClickListener implements View.OnClickListener {

    // selects which handler onClick dispatches to
    public final int variant;
    public final BaseActivity activity;

    public PaymentLoginClickListener(BaseActivity baseActivity, int i) {
        this.variant = i;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Variant 0 needs a CoursePaymentDetailsActivity, and every other value, for example 1,
        // needs a FirstTimeQueries; otherwise the cast throws ClassCastException.
        switch (this.variant) {
            case 0:
                CoursePaymentDetailsActivity.validateAndCheckout((CoursePaymentDetailsActivity) this.activity, view);
                return;
            default:
                FirstTimeQueries.toggleManageMy((FirstTimeQueries) this.activity, view);
                return;
        }
    }
}
