/*
 * Holds the text for a confirmation screen as Gson reads it from JSON, with each property bound to
 * a snake_case key through @SerializedName.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing key or JSON null leaves it null and callers must supply
 * their own fallback.
 */
data class BlissConfirmedScreenDto(
    @SerializedName("nav_title") val navTitle: String?,
    @SerializedName("title_plain") val titlePlain: String?,
    @SerializedName("title_accent") val titleAccent: String?,
    @SerializedName("intro") val intro: String?,
    @SerializedName("foot") val foot: String?,
    @SerializedName("reminder_foot") val reminderFoot: String?,
    @SerializedName("calendar_label") val calendarLabel: String?,
    @SerializedName("calendar_added_label") val calendarAddedLabel: String?,
    @SerializedName("my_events_label") val myEventsLabel: String?,
    @SerializedName("done_label") val doneLabel: String?,
    @SerializedName("tick_glyph") val tickGlyph: String?,
)
