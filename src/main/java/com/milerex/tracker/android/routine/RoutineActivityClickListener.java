/*
 * View click handler holding a d_2 value and a RoutineDetailsActivity. Each click passes both, the
 * d_2 first, with the clicked view to RoutineDetailsActivity.onDeleteRoutineClicked.
 */
package com.milerex.tracker.android.routine;

import android.view.View;

import androidx.appcompat.app.d_2;

public final class RoutineActivityClickListener implements View.OnClickListener {

    public final d_2 dialog;

    public final RoutineDetailsActivity activity;

    public RoutineActivityClickListener(d_2 dialog, RoutineDetailsActivity routineDetailsActivity) {
        this.dialog = dialog;
        this.activity = routineDetailsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RoutineDetailsActivity.onDeleteRoutineClicked(this.dialog, this.activity, view);
    }
}
