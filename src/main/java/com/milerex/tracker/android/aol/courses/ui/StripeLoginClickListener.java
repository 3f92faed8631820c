/*
 * Routes a click to StripeCardPaymentActivity.onPayButtonClick for variant 0, or to
 * Login.onLoginClick for any other variant, and passes the stored host and the clicked view.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.view.View;

import com.milerex.tracker.android.startupmenus.Login;

import androidx.appcompat.app.AppCompatActivity;

public final class StripeLoginClickListener implements View.OnClickListener {

    // selects which handler onClick dispatches to
    public final int variant;
    public final AppCompatActivity host;

    public StripeLoginClickListener(AppCompatActivity appCompatActivity, int i) {
        this.variant = i;
        this.host = appCompatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The host is cast only when the click arrives, so a host of the wrong type for its
        // variant fails at click time, not at construction.
        switch (this.variant) {
            case 0:
                StripeCardPaymentActivity.onPayButtonClick((StripeCardPaymentActivity) this.host, view);
                return;
            default:
                Login.onLoginClick((Login) this.host, view);
                return;
        }
    }
}
