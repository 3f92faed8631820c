/*
 * Click listener holding a StripeCardPaymentActivity; every click passes that activity and the
 * clicked view to StripeCardPaymentActivity.onBackClick and does nothing else.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

public final class StripeCardPaymentCancelClickListener implements View.OnClickListener {
    public final StripeCardPaymentActivity activity;

    public StripeCardPaymentCancelClickListener(StripeCardPaymentActivity stripeCardPaymentActivity) {
        this.activity = stripeCardPaymentActivity;
    }

    @Override
    public final void onClick(View view) {
        StripeCardPaymentActivity.onBackClick(this.activity, view);
    }
}
