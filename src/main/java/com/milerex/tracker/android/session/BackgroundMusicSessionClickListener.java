/*
 * Passes a tap on one session music row to the static SessionMusicListAdapter.onItemClick, along
 * with the adapter, row position, view holder and reminder captured when the listener was built,
 * plus the tapped view.
 */
package com.milerex.tracker.android.session;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class BackgroundMusicSessionClickListener implements View.OnClickListener {
	public final BackgroundMusicControllerBottomSheet.SessionMusicListAdapter adapter;
	/**
	 * The index is captured once at construction and never re-read, so if rows move afterwards the
	 * old index is still passed.
	 */
	public final int position;
	public final BackgroundMusicControllerBottomSheet.SessionMusicListAdapter.MusicViewHolder holder;
	public final Models.QuickStartMusicModel.Response.Reminder reminder;

	public BackgroundMusicSessionClickListener(BackgroundMusicControllerBottomSheet.SessionMusicListAdapter adapter, int position, BackgroundMusicControllerBottomSheet.SessionMusicListAdapter.MusicViewHolder holder, Models.QuickStartMusicModel.Response.Reminder reminder) {
		this.adapter = adapter;
		this.position = position;
		this.holder = holder;
		this.reminder = reminder;
	}

	@Override
	public final void onClick(View view) {
		BackgroundMusicControllerBottomSheet.SessionMusicListAdapter.onItemClick(this.adapter, this.position, this.holder, this.reminder, view);
	}
}
