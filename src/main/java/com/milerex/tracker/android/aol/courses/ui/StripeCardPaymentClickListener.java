/*
 * Sends each click, with the clicked view, to StripeCardPaymentActivity.onBackButtonClick for the
 * activity captured at construction.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

public final class StripeCardPaymentClickListener implements View.OnClickListener {
    /**
     * Kept as a strong reference for the listener's whole lifetime.
     */
    public final StripeCardPaymentActivity activity;

    public StripeCardPaymentClickListener(StripeCardPaymentActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StripeCardPaymentActivity.onBackButtonClick(this.activity, view);
    }
}
