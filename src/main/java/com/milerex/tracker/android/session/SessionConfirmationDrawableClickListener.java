/*
 * Passes a tap to SessionConfirmationActivity.launchShareCapture, along with the activity and
 * Drawable captured when the listener was created, plus the tapped view.
 */
package com.milerex.tracker.android.session;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class SessionConfirmationDrawableClickListener implements View.OnClickListener {
	public final SessionConfirmationActivity activity;
	/**
	 * The same Drawable object is handed over on every tap, so any change made to it persists
	 * between taps.
	 */
	public final Drawable drawable;

	public SessionConfirmationDrawableClickListener(SessionConfirmationActivity activity, Drawable drawable) {
		this.activity = activity;
		this.drawable = drawable;
	}

	@Override
	public final void onClick(View view) {
		SessionConfirmationActivity.launchShareCapture(this.activity, this.drawable, view);
	}
}
