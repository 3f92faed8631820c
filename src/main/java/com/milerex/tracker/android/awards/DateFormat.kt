/*
 * Converts timestamp strings in "yyyy-MM-dd HH:mm:ss" form into three display formats, parsing and
 * formatting with the device's default locale. Each call builds its own SimpleDateFormat
 * instances, so calls share no formatter state.
 */
package com.milerex.tracker.android.awards

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormat {

    @Throws(ParseException::class)
    fun formatDate(inputDate: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("d MMM, yyyy", Locale.getDefault())
        // Input that does not match the pattern throws ParseException, which @Throws declares for
        // Java callers.
        val date: Date? = inputFormat.parse(inputDate)
        return outputFormat.format(date!!)
    }

    @Throws(ParseException::class)
    fun formatDateMonth(inputDate: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("MMM d", Locale.getDefault())
        val date: Date? = inputFormat.parse(inputDate)
        return outputFormat.format(date!!)
    }

    @Throws(ParseException::class)
    fun formatDateTime(inputDate: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // The hh and a fields give a 12-hour clock with an AM/PM marker.
        val outputFormat = SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.getDefault())
        val date =inputFormat.parse(inputDate)
        // A null parse result becomes an empty string here rather than the non-null assertion used
        // in the other two functions.
        return if (date == null) {
            ""
        } else {
            outputFormat.format(date)
        }
    }
}
