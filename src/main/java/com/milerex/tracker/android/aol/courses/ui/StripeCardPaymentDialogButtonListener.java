/*
 * Routes a view click to dismissDialog with the held AlertDialog and the clicked view, so the
 * click acts on the dialog fixed at construction.
 */
package com.milerex.tracker.android.aol.courses.ui;

import android.app.AlertDialog;
import android.view.View;

public final class StripeCardPaymentDialogButtonListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public StripeCardPaymentDialogButtonListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        StripeCardPaymentActivity.dismissDialog(this.dialog, view);
    }
}
