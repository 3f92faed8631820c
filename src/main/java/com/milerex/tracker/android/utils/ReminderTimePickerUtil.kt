/*
 * Opens a 12-hour time picker preset to the current hour and minute, and writes the chosen time
 * into the given TextView as zero-padded hh:mm text with AM or PM.
 */
package com.milerex.tracker.android.utils

import android.app.TimePickerDialog
import android.content.Context
import android.widget.TextView
import java.util.Calendar

object ReminderTimePickerUtil {
    fun showTimePicker(
        context: Context,
        textView: TextView
    ) {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        val timeSetListener = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
            setTimeText(textView, hourOfDay, minute)
        }

        // Init TimePickerDialog
        val timePickerDialog = TimePickerDialog(
            context,
            timeSetListener,
            hour,
            minute,
            false // 24-hour view = false (12-hour with AM/PM)
        )

        timePickerDialog.show()
    }

    private fun setTimeText(view: TextView, hourOfDay: Int, minute: Int) {
        val period = if (hourOfDay >= 12) "PM" else "AM"
        // Hour 0 maps to 12 AM and hour 12 to 12 PM; for example, 13 with minute 5 becomes 1 and
        // PM, which formats as "01:05 PM".
        val formattedHour = if (hourOfDay % 12 == 0) 12 else hourOfDay % 12
        val formattedTime = String.format("%02d:%02d %s", formattedHour, minute, period)
        view.text = formattedTime
    }
}
