/*
 * A Kotlin lambda adapter that passes a Boolean, plus the activity and two strings captured at
 * construction, to SongDetailsActivity.onNamedItemToggled and returns its result.
 */
package com.milerex.tracker.android.session;

import kotlin.jvm.functions.Function1;

public final class SongDetailsNamedToggleListener implements Function1 {
	public final SongDetailsActivity activity;
	public final String firstText;
	public final String secondText;

	public SongDetailsNamedToggleListener(SongDetailsActivity activity, String firstText, String secondText) {
		this.activity = activity;
		this.firstText = firstText;
		this.secondText = secondText;
	}

	@Override
	public final Object invoke(Object value) {
		return SongDetailsActivity.onNamedItemToggled(this.activity, this.firstText, this.secondText, (Boolean) value);
	}
}
