/*
 * Per-row click listener for the ending-bell list. It captures the adapter, the row's reminder and
 * its position when the row is bound, and on click passes them with the view to the adapter's
 * static item handler.
 */
package com.milerex.tracker.android.routine.adapter;

import android.view.View;

import com.milerex.tracker.android.routine.model.RoutineMusicModel;

public final class RoutineEndingBellClickListener implements View.OnClickListener {
    public final RoutineEndingBellAdapter adapter;
    public final RoutineMusicModel.Response.ReminderModel reminder;
    /**
     * Captured once and never updated, so it is the position the row had when this listener was
     * created.
     */
    public final int position;

    public RoutineEndingBellClickListener(RoutineEndingBellAdapter routineEndingBellAdapter, RoutineMusicModel.Response.ReminderModel reminderModel, int position) {
        this.adapter = routineEndingBellAdapter;
        this.reminder = reminderModel;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RoutineEndingBellAdapter.onItemClick(this.adapter, this.reminder, this.position, view);
    }
}
