/*
 * Maps one featured event from JSON by its snake_case keys. The date comes already split into a
 * day string and a short month string, and the event carries a list of tags.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

data class BlissFeaturedEventDto(
    @SerializedName("event_id")
    val eventId: Int?,

    @SerializedName("day")
    val day: String?,

    @SerializedName("month_short")
    val monthShort: String?,

    @SerializedName("city")
    val city: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("tags")
    val tags: List<BlissTagDto>?,

    @SerializedName("viewer_state")
    val viewerState: String?,

    @SerializedName("action")
    val action: String?,
)
