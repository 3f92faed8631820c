/*
 * Holds a curriculum payload parsed by Gson: an id, a header, section title and hint, a list of
 * weeks, and share texts and event names.
 */
package com.milerex.tracker.android.challenge.data.api

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key missing from the JSON leaves 0, null or an empty week
 * list.
 */
data class CurriculumResponseData(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("header") val header: HeaderDto? = null,
    @SerializedName("section_title") val sectionTitle: String? = null,
    @SerializedName("section_hint") val sectionHint: String? = null,
    @SerializedName("weeks") val weeks: List<WeekDto> = emptyList(),
    @SerializedName("share_title") val shareTitle: String? = null,
    @SerializedName("share_description") val shareDescription: String? = null,
    @SerializedName("landing_event_name") val landingEventName: String? = null,
    @SerializedName("share_event_name") val shareEventName: String? = null,
)
