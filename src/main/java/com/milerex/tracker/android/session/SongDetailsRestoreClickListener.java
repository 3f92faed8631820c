/*
 * Passes a tap to SongDetailsActivity.onRestoreClick, along with the activity captured at
 * construction and the tapped view.
 */
package com.milerex.tracker.android.session;

import android.view.View;

public final class SongDetailsRestoreClickListener implements View.OnClickListener {
	public final SongDetailsActivity activity;

	public SongDetailsRestoreClickListener(SongDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		SongDetailsActivity.onRestoreClick(this.activity, view);
	}
}
