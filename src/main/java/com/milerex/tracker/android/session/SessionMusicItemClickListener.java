/*
 * Click listener for a row in the session music list. It captures the adapter, the row position,
 * its view holder and its reminder when the row is bound. On click it forwards all four, plus the
 * view, to the adapter's static onItemClick.
 */
package com.milerex.tracker.android.session;

import android.view.View;

import com.milerex.tracker.android.utils.Models$QuickStartMusicModel;

public final class SessionMusicItemClickListener implements View.OnClickListener {
    public final BackgroundMusicControllerBottomSheet.SessionMusicListAdapter adapter;
    /**
     * Captured once at construction and never updated, so it is the position the row had when this
     * listener was created.
     */
    public final int position;
    public final BackgroundMusicControllerBottomSheet.SessionMusicListAdapter.MusicViewHolder holder;
    public final Models$QuickStartMusicModel.Response.Reminder reminder;

    public SessionMusicItemClickListener(BackgroundMusicControllerBottomSheet.SessionMusicListAdapter sessionMusicListAdapter, int position, BackgroundMusicControllerBottomSheet.SessionMusicListAdapter.MusicViewHolder musicViewHolder, Models$QuickStartMusicModel.Response.Reminder reminder) {
        this.adapter = sessionMusicListAdapter;
        this.position = position;
        this.holder = musicViewHolder;
        this.reminder = reminder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BackgroundMusicControllerBottomSheet.SessionMusicListAdapter.onItemClick(this.adapter, this.position, this.holder, this.reminder, view);
    }
}
