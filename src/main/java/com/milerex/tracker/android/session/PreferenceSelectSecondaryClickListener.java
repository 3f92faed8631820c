/*
 * Passes a tap to PreferenceSelectActivity.onSaveClicked, along with the activity captured at
 * construction and the tapped view.
 */
package com.milerex.tracker.android.session;

import android.view.View;

public final class PreferenceSelectSecondaryClickListener implements View.OnClickListener {
	public final PreferenceSelectActivity onSaveClicked;

	public PreferenceSelectSecondaryClickListener(PreferenceSelectActivity activity) {
		this.onSaveClicked = activity;
	}

	@Override
	public final void onClick(View view) {
		PreferenceSelectActivity.onSaveClicked(this.onSaveClicked, view);
	}
}
