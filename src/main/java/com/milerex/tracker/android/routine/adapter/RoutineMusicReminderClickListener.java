/*
 * Click handler that passes a view holder, a reminder model and the adapter to the static
 * RoutineMusicListAdapter.onReminderClicked with the clicked view.
 */
package com.milerex.tracker.android.routine.adapter;

import android.view.View;

import com.milerex.tracker.android.routine.model.RoutineMusicModel;

public final class RoutineMusicReminderClickListener implements View.OnClickListener {
    public final RoutineMusicListAdapter.ViewHolder holder;
    /**
     * Bound at construction, so each listener stays tied to the reminder it was created with.
     */
    public final RoutineMusicModel.Response.ReminderModel model;
    public final RoutineMusicListAdapter adapter;

    public RoutineMusicReminderClickListener(RoutineMusicListAdapter.ViewHolder holder, RoutineMusicModel.Response.ReminderModel model, RoutineMusicListAdapter adapter) {
        this.holder = holder;
        this.model = model;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Arguments go in field order, with the clicked view appended last.
        RoutineMusicListAdapter.onReminderClicked(holder, model, adapter, v);
    }
}
