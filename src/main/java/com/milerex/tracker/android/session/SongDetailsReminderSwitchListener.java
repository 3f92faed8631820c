/*
 * A Kotlin lambda adapter that passes a Boolean, plus the activity and reminder captured at
 * construction, to SongDetailsActivity.onReminderSwitchToggled and returns its result.
 */
package com.milerex.tracker.android.session;

import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

public final class SongDetailsReminderSwitchListener implements Function1 {
	public final SongDetailsActivity activity;
	public final Models.MusicDetailsModel.ResponseModel.RemindersModel reminder;

	public SongDetailsReminderSwitchListener(SongDetailsActivity activity, Models.MusicDetailsModel.ResponseModel.RemindersModel reminder) {
		this.activity = activity;
		this.reminder = reminder;
	}

	@Override
	public final Object invoke(Object value) {
		return SongDetailsActivity.onReminderSwitchToggled(this.activity, this.reminder, (Boolean) value);
	}
}
