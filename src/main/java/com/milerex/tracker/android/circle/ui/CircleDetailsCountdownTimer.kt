package com.milerex.tracker.android.circle.ui

import android.os.CountDownTimer
import com.milerex.tracker.android.R
import com.milerex.tracker.android.utils.RemoteStringHelper

/**
 * Ticks once per second and writes the remaining time into the activity's reminder text, then
 * shows an expired message when the countdown finishes.
 */
class CircleDetailsCountdownTimer(millisInFuture: Long, private val activity: CircleDetailsActivity) :
    CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Whole days are dropped by the modulo. For example, 90,061,000 ms works out to 25 hours,
        // 1 minute and 1 second, and is shown as 1 hour, 1 minute and 1 second.
        val hours = (millisUntilFinished / (1000 * 60 * 60)) % 24
        val minutes = (millisUntilFinished / (1000 * 60)) % 60
        val seconds = (millisUntilFinished / 1000) % 60
        activity.binding.txtReminderTimer.text = RemoteStringHelper.getString(activity, "str_reminder_countdown", R.string.str_reminder_countdown, hours, minutes, seconds)
    }

    override fun onFinish() {
        activity.binding.txtReminderTimer.text = RemoteStringHelper.getString(activity, "str_reminder_expired", R.string.str_reminder_expired)
    }
}
