package com.milerex.tracker.android.upcomingevents.data.model

/// Copy for the confirmed screen.
data class ApiConfirmedScreen(
    val navTitle: String,
    val titlePlain: String,
    val titleAccent: String,
    val intro: String,
    val foot: String,
    val reminderFoot: String,
    val calendarLabel: String,
    val calendarAddedLabel: String,
    val myEventsLabel: String,
    val doneLabel: String = "",
    val tickGlyph: String = "",
)
