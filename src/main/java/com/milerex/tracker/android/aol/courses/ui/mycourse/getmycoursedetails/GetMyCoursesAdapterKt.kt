/*
 * Reformats date and time strings from fixed patterns into shorter display text. Each function
 * builds its own SimpleDateFormat objects on every call, so nothing is shared between calls. Each
 * returns an empty string instead of throwing on null, empty or unparseable input.
 */
@file:JvmName("GetMyCoursesAdapterKt")

package com.milerex.tracker.android.aol.courses.ui.mycourse.getmycoursedetails

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Only the start date's month is shown, so "Mon, March 03, 2025" and "Wed, March 05, 2025" give
 * "Mar 03–05", and an end date in a later month still shows the start month.
 */
fun formatCourseRange(start: String?, end: String?): String {
    if (start.isNullOrEmpty() || end.isNullOrEmpty()) return ""

    return try {
        val inputFormat = SimpleDateFormat("EEE, MMMM dd, yyyy", Locale.ENGLISH)
        val monthFormat = SimpleDateFormat("MMM", Locale.ENGLISH)
        val dayFormat = SimpleDateFormat("dd", Locale.ENGLISH)

        val startDate = inputFormat.parse(start)
        val endDate = inputFormat.parse(end)

        if (startDate != null && endDate != null) {
            val month = monthFormat.format(startDate)
            val startDay = dayFormat.format(startDate)
            val endDay = dayFormat.format(endDate)

            "$month $startDay–$endDay"
        } else ""
    } catch (e: Exception) {
        ""
    }
}


/**
 * For example, "2025-03-05" becomes "Mar 05, Wednesday".
 */
fun formatDateWithDay(inputDate: String?): String {
    if (inputDate.isNullOrEmpty()) return ""

    return try {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val outputFormat = SimpleDateFormat("MMM dd, EEEE", Locale.ENGLISH)

        val date = inputFormat.parse(inputDate)
        date?.let { outputFormat.format(it) } ?: ""
    } catch (e: Exception) {
        ""
    }
}

/**
 * Null times are not rejected early but reach the else branch. For example, "14:30:00" and
 * "16:00:00" with suffix "IST" give "2:30 PM - 4:00 PM IST", and the default empty suffix leaves a
 * trailing space.
 */
fun formatTimeRange(startTime: String?, endTime: String?,zoneSuffix: String ="") : String {
    return try {
        val inputFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)
        val outputFormat = SimpleDateFormat("h:mm a", Locale.ENGLISH)

        val start = startTime?.let { inputFormat.parse(it) }
        val end = endTime?.let { inputFormat.parse(it) }

        if (start != null && end != null) {
            "${outputFormat.format(start)} - ${outputFormat.format(end)} ${zoneSuffix}"
        } else ""
    } catch (e: Exception) {
        ""
    }
}

/**
 * Both formats use the device locale, so month names in the output follow it.
 */
fun String.toFormattedDate(): String {
    return try {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())

        val date = inputFormat.parse(this)
        date?.let { outputFormat.format(it) } ?: ""
    } catch (e: Exception) {
        ""
    }
}
