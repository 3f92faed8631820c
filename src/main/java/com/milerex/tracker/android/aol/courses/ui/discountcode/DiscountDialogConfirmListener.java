/*
 * Confirm-button listener that holds a dialog and a Kotlin no-argument callback. A click passes
 * both, plus the clicked view, to the static DiscountDialog.dismissDiscountDialogAndRun.
 */
package com.milerex.tracker.android.aol.courses.ui.discountcode;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DiscountDialogConfirmListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Function0 callback;

    public DiscountDialogConfirmListener(Dialog dialog, Function0 callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        DiscountDialog.dismissDiscountDialogAndRun(dialog, callback, view);
    }
}
