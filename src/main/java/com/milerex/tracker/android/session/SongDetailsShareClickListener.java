/*
 * Passes a tap to SongDetailsActivity.onShareClick, along with the activity captured at
 * construction and the tapped view.
 */
package com.milerex.tracker.android.session;

import android.view.View;

public final class SongDetailsShareClickListener implements View.OnClickListener {
	public final SongDetailsActivity activity;

	public SongDetailsShareClickListener(SongDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		SongDetailsActivity.onShareClick(this.activity, view);
	}
}
