/*
 * Stateless dialog button handler that passes the dialog and the clicked button index to
 * MyRoutinesActivity.onDeleteCancelled.
 */
package com.milerex.tracker.android.routine;

import android.content.DialogInterface;

public final class RoutineDeleteConfirmListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        MyRoutinesActivity.onDeleteCancelled(dialogInterface, which);
    }
}
