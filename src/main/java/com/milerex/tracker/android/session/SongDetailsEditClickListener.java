/*
 * Passes a tap to SongDetailsActivity.onSongCardClick, along with the activity captured at
 * construction and the tapped view.
 */
package com.milerex.tracker.android.session;

import android.view.View;

public final class SongDetailsEditClickListener implements View.OnClickListener {
	public final SongDetailsActivity onSongCardClick;

	public SongDetailsEditClickListener(SongDetailsActivity activity) {
		this.onSongCardClick = activity;
	}

	@Override
	public final void onClick(View view) {
		SongDetailsActivity.onSongCardClick(this.onSongCardClick, view);
	}
}
