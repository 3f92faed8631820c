/*
 * Passes a tap to SongDetailsActivity.onSongActionClick, along with the activity captured at
 * construction and the tapped view.
 */
package com.milerex.tracker.android.session;

import android.view.View;

public final class SongDetailsPlayClickListener implements View.OnClickListener {
	public final SongDetailsActivity onSongActionClick;

	public SongDetailsPlayClickListener(SongDetailsActivity activity) {
		this.onSongActionClick = activity;
	}

	@Override
	public final void onClick(View view) {
		SongDetailsActivity.onSongActionClick(this.onSongActionClick, view);
	}
}
