/*
 * Payload of an ended room: the event id, city, watched seconds and evenings attended, plus a list
 * of sequence strings and the screens to show.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

data class BlissRoomEndedDto(
    @SerializedName("event_id") private val eventId: Int?,
    @SerializedName("city") private val city: String?,
    @SerializedName("watched_seconds") private val watchedSeconds: Int?,
    @SerializedName("evenings_attended") val eveningsAttended: Int?,
    @SerializedName("sequence") val sequence: List<String>?,
    @SerializedName("screens") val screens: BlissRoomEndScreensDto?
)
