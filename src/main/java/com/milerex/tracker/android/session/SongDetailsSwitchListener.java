/*
 * A Kotlin lambda adapter that passes a Boolean, plus the activity captured at construction, to
 * SongDetailsActivity.onSwitchToggled and returns its result.
 */
package com.milerex.tracker.android.session;

import kotlin.jvm.functions.Function1;

public final class SongDetailsSwitchListener implements Function1 {
	public final SongDetailsActivity activity;

	public SongDetailsSwitchListener(SongDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object value) {
		return SongDetailsActivity.onSwitchToggled(this.activity, (Boolean) value);
	}
}
