/*
 * Passes a tap to SongDetailsActivity.onDeleteClick, along with the activity captured at
 * construction and the tapped view.
 */
package com.milerex.tracker.android.session;

import android.view.View;

public final class SongDetailsDeleteClickListener implements View.OnClickListener {
	public final SongDetailsActivity activity;

	public SongDetailsDeleteClickListener(SongDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		SongDetailsActivity.onDeleteClick(this.activity, view);
	}
}
