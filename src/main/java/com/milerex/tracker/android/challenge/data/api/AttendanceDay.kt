/*
 * One challenge day and its status string, where date defaults to null.
 */
package com.milerex.tracker.android.challenge.data.api

data class AttendanceDay(
    val day: Int,
    val status: String,
    val date: String? = null
)
