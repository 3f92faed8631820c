/*
 * Relays a dialog button click to BaseActivity.onDialogCancelClick, passing the captured activity
 * first and then the dialog and the clicked button's index unchanged.
 */
package com.milerex.tracker.android.base;

import android.content.DialogInterface;

public final class BaseActivityDialogCancelListener implements DialogInterface.OnClickListener {
    /**
     * The activity is fixed at construction and handed to the static handler on every click.
     */
    public final BaseActivity activity;

    public BaseActivityDialogCancelListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        BaseActivity.onDialogCancelClick(this.activity, dialogInterface, i);
    }
}
