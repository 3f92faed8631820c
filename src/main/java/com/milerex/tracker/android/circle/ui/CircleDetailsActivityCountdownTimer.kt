/*
 * Countdown that ticks once per second and writes the remaining hours, minutes and seconds into
 * the activity's reminder text, then replaces that text with an expired message when time runs
 * out.
 */
package com.milerex.tracker.android.circle.ui

import android.os.CountDownTimer
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.RemoteStringHelper

class CircleDetailsActivityCountdownTimer(
    millisInFuture: Long,
    private val activity: CircleDetailsActivity
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // The hours are not wrapped, so 90000000 ms (25 h) shows 25 hours.
        val hours = millisUntilFinished / 3600000
        // Minutes wrap at 60: 5400000 ms gives 5400000 / 60000 = 90, shown as 30 minutes with
        // hours at 1.
        val minutes = millisUntilFinished / 60000 % 60
        val seconds = millisUntilFinished / 1000 % 60
        activity.binding.txtReminderTimer.text = RemoteStringHelper.getString(
            activity, "str_reminder_countdown", R.string.str_reminder_countdown, hours, minutes, seconds)
    }

    override fun onFinish() {
        // Overwrites the last tick's text.
        activity.binding.txtReminderTimer.text = RemoteStringHelper.getString(
            activity, "str_reminder_expired", R.string.str_reminder_expired)
    }
}
