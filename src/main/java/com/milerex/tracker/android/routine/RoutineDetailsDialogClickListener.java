/*
 * Dialog button listener that forwards the activity captured at construction, the dialog and the
 * pressed button code to RoutineDetailsActivity.confirmDeleteRoutine, so the delete runs against
 * that activity.
 */
package com.milerex.tracker.android.routine;

import android.content.DialogInterface;

public final class RoutineDetailsDialogClickListener implements DialogInterface.OnClickListener {
    public final RoutineDetailsActivity activity;

    public RoutineDetailsDialogClickListener(RoutineDetailsActivity routineDetailsActivity) {
        this.activity = routineDetailsActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        RoutineDetailsActivity.confirmDeleteRoutine(this.activity, dialogInterface, which);
    }
}
