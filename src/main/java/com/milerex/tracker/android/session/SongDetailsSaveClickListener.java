/*
 * Passes a tap to SongDetailsActivity.onSaveClick, along with the activity captured at
 * construction and the tapped view.
 */
package com.milerex.tracker.android.session;

import android.view.View;

public final class SongDetailsSaveClickListener implements View.OnClickListener {
	public final SongDetailsActivity activity;

	public SongDetailsSaveClickListener(SongDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		SongDetailsActivity.onSaveClick(this.activity, view);
	}
}
