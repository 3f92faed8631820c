/*
 * Groups a numbered, labelled week with its list of sessions, as parsed from JSON.
 */
package com.milerex.tracker.android.challenge.data.api

import com.google.gson.annotations.SerializedName

data class WeekDto(
    @SerializedName("week")     val week: Int = 0,
    @SerializedName("label")    val label: String? = null,
    @SerializedName("sessions") val sessions: List<SessionDto> = emptyList(),
)
