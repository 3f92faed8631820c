/*
 * Routes a view click to dismissTimingDialog with the held AlertDialog and the clicked view; the
 * dialog is fixed when the listener is built.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.app.AlertDialog;
import android.view.View;

public final class StripeCardPaymentDialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public StripeCardPaymentDialogClickListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        StripeCardPaymentActivity.dismissTimingDialog(this.dialog, view);
    }
}
