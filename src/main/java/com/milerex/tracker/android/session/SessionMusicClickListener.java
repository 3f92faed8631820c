/*
 * Passes a tap on a session music row to SetTimerActivity.SessionMusicListAdapter.onItemClick,
 * along with the adapter, position, view holder and item map captured at construction, plus the
 * tapped view.
 */
package com.milerex.tracker.android.session;

import android.view.View;

import java.util.HashMap;

public final class SessionMusicClickListener implements View.OnClickListener {
	public final SetTimerActivity.SessionMusicListAdapter onItemClick;
	/**
	 * This is the row index at the time of binding; it is not refreshed if items are inserted or
	 * removed later.
	 */
	public final int position;
	public final SetTimerActivity.MusicViewHolder holder;
	public final HashMap item;

	public SessionMusicClickListener(SetTimerActivity.SessionMusicListAdapter adapter, int position, SetTimerActivity.MusicViewHolder holder, HashMap item) {
		this.onItemClick = adapter;
		this.position = position;
		this.holder = holder;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		SetTimerActivity.SessionMusicListAdapter.onItemClick(this.onItemClick, this.position, this.holder, this.item, view);
	}
}
