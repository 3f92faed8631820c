/*
 * Passes a tap to SessionConfirmationActivity.returnHomeAndReset, along with the activity captured
 * at construction and the tapped view.
 */
package com.milerex.tracker.android.session;

import android.view.View;

public final class SessionConfirmationClickListener implements View.OnClickListener {
	public final SessionConfirmationActivity onBackPressed;

	public SessionConfirmationClickListener(SessionConfirmationActivity activity) {
		this.onBackPressed = activity;
	}

	@Override
	public final void onClick(View view) {
		SessionConfirmationActivity.returnHomeAndReset(this.onBackPressed, view);
	}
}
