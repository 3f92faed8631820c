/*
 * Passes a tap to PreferenceSelectActivity.onNotNowClicked, along with the activity captured at
 * construction and the tapped view.
 */
package com.milerex.tracker.android.session;

import android.view.View;

public final class PreferenceSelectTertiaryClickListener implements View.OnClickListener {
	public final PreferenceSelectActivity onNotNowClicked;

	public PreferenceSelectTertiaryClickListener(PreferenceSelectActivity activity) {
		this.onNotNowClicked = activity;
	}

	@Override
	public final void onClick(View view) {
		PreferenceSelectActivity.onNotNowClicked(this.onNotNowClicked, view);
	}
}
