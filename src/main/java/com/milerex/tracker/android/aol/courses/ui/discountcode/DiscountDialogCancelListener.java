package com.milerex.tracker.android.aol.courses.ui.discountcode;

import android.app.Dialog;
import android.view.View;

/**
 * Only dismisses the captured dialog; no callback runs on cancel.
 */
public final class DiscountDialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public DiscountDialogCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
