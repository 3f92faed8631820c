/*
 * Holds the display text for a curriculum screen, its list of weeks, and the names used for
 * sharing and landing and share events.
 */
package com.milerex.tracker.android.challenge.data

/**
 * Every parameter has a default, so CurriculumUi() gives an empty value with totalDays of 21;
 * totalDays is private, so only code inside the class can read it.
 */
data class CurriculumUi(
    val heroTitlePlain: String = "",
    val heroTitleAccent: String = "",
    val summaryLine1: String = "",
    val summaryLine2: String = "",
    val sectionTitle: String = "",
    val sectionHint: String = "",
    private val totalDays: Int = 21,
    val weeks: List<WeekUi> = emptyList(),
    val shareTitle: String = "",
    val shareDescription: String = "",
    val landingEventName: String = "",
    val shareEventName: String = "",
)
