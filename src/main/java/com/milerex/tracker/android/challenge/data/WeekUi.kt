/*
 * Groups a numbered week's title with its list of DayUi entries.
 */
package com.milerex.tracker.android.challenge.data

data class WeekUi(
    val weekNumber: Int,
    val title: String,
    val days: List<DayUi>,
)
