/*
 * Stateless dialog button listener that passes the dialog and the pressed button code to a static
 * RoutineDetailsActivity method that dismisses the delete dialog.
 */
package com.milerex.tracker.android.routine;

import android.content.DialogInterface;

public final class RoutineDetailsConfirmClickListener implements DialogInterface.OnClickListener {
    public RoutineDetailsConfirmClickListener() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        RoutineDetailsActivity.dismissDeleteDialog(dialogInterface, which);
    }
}
