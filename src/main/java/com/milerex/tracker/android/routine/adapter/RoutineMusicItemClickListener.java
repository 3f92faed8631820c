/*
 * Click listener for a music row's add action. It holds the row's view holder, its reminder and
 * the adapter, all captured when the row is bound, and forwards them with the clicked view to
 * RoutineMusicListAdapter.onMusicAddClick.
 */
package com.milerex.tracker.android.routine.adapter;

import android.view.View;

import com.milerex.tracker.android.routine.model.RoutineMusicModel;

public final class RoutineMusicItemClickListener implements View.OnClickListener {
    /**
     * Held together with the reminder so the handler receives both the row's views and the item
     * that was bound to them.
     */
    public final RoutineMusicListAdapter.ViewHolder holder;
    public final RoutineMusicModel.Response.ReminderModel reminder;
    public final RoutineMusicListAdapter adapter;

    public RoutineMusicItemClickListener(RoutineMusicListAdapter.ViewHolder viewHolder, RoutineMusicModel.Response.ReminderModel reminderModel, RoutineMusicListAdapter routineMusicListAdapter) {
        this.holder = viewHolder;
        this.reminder = reminderModel;
        this.adapter = routineMusicListAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RoutineMusicListAdapter.onMusicAddClick(this.holder, this.reminder, this.adapter, view);
    }
}
