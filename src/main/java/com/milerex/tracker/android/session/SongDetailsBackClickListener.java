/*
 * Passes a tap to SongDetailsActivity.onBackClick, along with the activity captured at
 * construction and the tapped view.
 */
package com.milerex.tracker.android.session;

import android.view.View;

public final class SongDetailsBackClickListener implements View.OnClickListener {
	public final SongDetailsActivity activity;

	public SongDetailsBackClickListener(SongDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		SongDetailsActivity.onBackClick(this.activity, view);
	}
}
