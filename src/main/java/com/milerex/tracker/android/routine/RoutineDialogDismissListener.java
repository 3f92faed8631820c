/*
 * Stateless dialog button handler that forwards the dialog and the clicked button index to
 * RoutineDetailsActivity.dismissDialog.
 */
package com.milerex.tracker.android.routine;

import android.content.DialogInterface;

public final class RoutineDialogDismissListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        RoutineDetailsActivity.dismissDialog(dialogInterface, which);
    }
}
