/*
 * On a click, passes the tapped view, the dialog and the routine details activity captured at
 * construction to the activity's static share handler.
 */
package com.milerex.tracker.android.routine;

import android.view.View;

public final class RoutineDetailsButtonClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.d_2 dialog;

    public final RoutineDetailsActivity activity;

    public RoutineDetailsButtonClickListener(androidx.appcompat.app.d_2 dialog, RoutineDetailsActivity routineDetailsActivity) {
        this.dialog = dialog;
        this.activity = routineDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Argument order is dialog, activity, view, matching the handler's parameters.
        RoutineDetailsActivity.onShareRoutineClicked(this.dialog, this.activity, view);
    }
}
