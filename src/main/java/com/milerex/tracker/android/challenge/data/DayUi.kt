/*
 * Describes one curriculum day for display, with its labels, status and an optional teacher.
 */
package com.milerex.tracker.android.challenge.data

/**
 * subtitle and description are private, so only code inside this class can read them.
 */
data class DayUi(
    val day: Int,
    val dayLabel: String,
    val title: String,
    private val subtitle: String?,
    private val description: String?,
    val dateLabel: String,
    val startsAt: String?,
    val status: DayStatus,
    val teacher: TeacherUi?,
)
