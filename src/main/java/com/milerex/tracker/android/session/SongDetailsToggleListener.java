/*
 * A Kotlin lambda adapter that passes a Boolean, plus the activity captured at construction, to
 * SongDetailsActivity.onPurchaseToggled and returns its result.
 */
package com.milerex.tracker.android.session;

import kotlin.jvm.functions.Function1;

public final class SongDetailsToggleListener implements Function1 {
	public final SongDetailsActivity activity;

	public SongDetailsToggleListener(SongDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object value) {
		return SongDetailsActivity.onPurchaseToggled(this.activity, (Boolean) value);
	}
}
