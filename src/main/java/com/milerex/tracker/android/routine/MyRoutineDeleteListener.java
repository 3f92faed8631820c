/*
 * Dialog button handler bound to one MyRoutinesActivity and the routine detail chosen when the
 * listener was built. A click sends both, plus the dialog and the button index, to
 * MyRoutinesActivity.onDeleteConfirmed.
 */
package com.milerex.tracker.android.routine;

import android.content.DialogInterface;

import com.milerex.tracker.android.routine.model.MyRoutinesListModel;

public final class MyRoutineDeleteListener implements DialogInterface.OnClickListener {

    public final MyRoutinesActivity activity;

    /**
     * The item acted on is this captured detail, not any later selection.
     */
    public final MyRoutinesListModel.Response.Detail detail;

    public MyRoutineDeleteListener(MyRoutinesActivity myRoutinesActivity, MyRoutinesListModel.Response.Detail detail) {
        this.activity = myRoutinesActivity;
        this.detail = detail;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        MyRoutinesActivity.onDeleteConfirmed(this.activity, this.detail, dialogInterface, which);
    }
}
