/*
 * Passes a tap to SongDetailsActivity.onInfoClick, along with the activity captured at
 * construction and the tapped view.
 */
package com.milerex.tracker.android.session;

import android.view.View;

public final class SongDetailsInfoClickListener implements View.OnClickListener {
	public final SongDetailsActivity activity;

	public SongDetailsInfoClickListener(SongDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		SongDetailsActivity.onInfoClick(this.activity, view);
	}
}
