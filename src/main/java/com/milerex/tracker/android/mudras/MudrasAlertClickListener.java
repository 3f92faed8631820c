/*
 * Closes a dialog on click by handing the stored AlertDialog and the clicked view to the detail
 * activity's static dismiss routine.
 */
package com.milerex.tracker.android.mudras;

import android.app.AlertDialog;
import android.view.View;

public final class MudrasAlertClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public MudrasAlertClickListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        MudrasDetailActivity.dismissDialog(this.dialog, view);
    }
}
