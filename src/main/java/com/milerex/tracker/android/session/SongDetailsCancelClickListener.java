/*
 * Passes a tap to SongDetailsActivity.onCancelClick, along with the activity captured at
 * construction and the tapped view.
 */
package com.milerex.tracker.android.session;

import android.view.View;

public final class SongDetailsCancelClickListener implements View.OnClickListener {
	public final SongDetailsActivity activity;

	public SongDetailsCancelClickListener(SongDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		SongDetailsActivity.onCancelClick(this.activity, view);
	}
}
