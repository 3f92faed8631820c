/*
 * Passes a tap to SessionConfirmationActivity.prepareSummaryShare, along with the activity
 * captured at construction and the tapped view.
 */
package com.milerex.tracker.android.session;

import android.view.View;

public final class SessionConfirmationSecondaryClickListener implements View.OnClickListener {
	public final SessionConfirmationActivity activity;

	public SessionConfirmationSecondaryClickListener(SessionConfirmationActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		SessionConfirmationActivity.prepareSummaryShare(this.activity, view);
	}
}
