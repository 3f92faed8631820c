package com.milerex.tracker.android.aol.courses.adapter

import com.milerex.tracker.android.utils.formatDate

/**
 * Only the end day is kept, so "Mar 05" and "09" give "Mar 05-09".
 */
fun getEventDate(eventStartDate: String, eventEndDate: String): String {
    return formatDate(eventStartDate, "yyyy-MM-dd", "MMM dd") +
            "-" +
            formatDate(
                eventEndDate,
                "yyyy-MM-dd",
                "dd"
            )
}
