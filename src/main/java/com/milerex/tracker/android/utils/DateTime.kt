/*
 * Keeps a java.util.Date and a Calendar set to the same instant, built from a Date, from calendar
 * fields, or from a string parsed with SimpleDateFormat. The field getters read the Calendar,
 * while getDateString formats the Date. If parsing fails, date stays null and the Calendar keeps
 * the time of construction.
 */
package com.milerex.tracker.android.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DateTime {
    var date: Date? = null
        private set
    private var calendar: Calendar

    /**
     * With no argument the instance holds the current time. Every constructor must set calendar,
     * because all the getters read it.
     */
    @JvmOverloads
    constructor(date: Date? = Date()) {
        this.date = date
        calendar = Calendar.getInstance()
        calendar.time = this.date
    }

    @JvmOverloads
    constructor(
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int,
        hourOfDay: Int = 0,
        minuteOfHour: Int = 0,
        secondOfMinute: Int = 0
    ) {
        calendar = Calendar.getInstance()
        // monthOfYear is zero-based as in Calendar, so 0 is January and 11 is December.
        // Milliseconds are not reset and keep the value from getInstance.
        calendar.set(year, monthOfYear, dayOfMonth, hourOfDay, minuteOfHour, secondOfMinute)
        this.date = calendar.time
    }

    constructor(dateFormat: String?, dateString: String) {
        calendar = Calendar.getInstance()
        val simpleDateFormat = SimpleDateFormat(dateFormat)
        try {
            this.date = simpleDateFormat.parse(dateString)
            calendar.time = this.date
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the same pattern as DATE_FORMAT and the no-argument getDateString.
     */
    constructor(dateString: String) : this("yyyy-MM-dd HH:mm:ss", dateString)

    fun getDateString(dateFormat: String?): String {
        return SimpleDateFormat(dateFormat).format(date)
    }

    fun getDateString(): String {
        return getDateString("yyyy-MM-dd HH:mm:ss")
    }

    fun getDayOfMonth(): Int {
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    fun getHourOfDay(): Int {
        return calendar.get(Calendar.HOUR_OF_DAY)
    }

    fun getMinuteOfHour(): Int {
        return calendar.get(Calendar.MINUTE)
    }

    fun getMonthOfYear(): Int {
        // Returns the zero-based Calendar month, matching the constructor's monthOfYear.
        return calendar.get(Calendar.MONTH)
    }

    fun getYear(): Int {
        return calendar.get(Calendar.YEAR)
    }

    companion object {
        const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
    }
}
