/*
 * Click listener that holds an AlertDialog rather than an activity. It forwards that dialog and
 * the clicked view to MudrasDetailActivity.onDialogCancelClick.
 */
package com.milerex.tracker.android.mudras;

import android.app.AlertDialog;
import android.view.View;

public final class MudrasDialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public MudrasDialogDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        MudrasDetailActivity.onDialogCancelClick(dialog, view);
    }
}
