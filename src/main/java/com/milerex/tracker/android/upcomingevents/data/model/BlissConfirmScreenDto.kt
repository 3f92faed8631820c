/*
 * Holds the display strings for a confirmation screen, read by Gson from the JSON keys named in
 * SerializedName.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

/**
 * The title arrives split into titlePlain and titleAccent, and any of the eight strings is null
 * when its key is absent.
 */
data class BlissConfirmScreenDto(
    @SerializedName("nav_title") val navTitle: String?,
    @SerializedName("title_plain") val titlePlain: String?,
    @SerializedName("title_accent") val titleAccent: String?,
    @SerializedName("intro") val intro: String?,
    @SerializedName("foot") val foot: String?,
    @SerializedName("reminder_foot") val reminderFoot: String?,
    @SerializedName("calendar_label") val calendarLabel: String?,
    @SerializedName("my_events_label") val myEventsLabel: String?
)
