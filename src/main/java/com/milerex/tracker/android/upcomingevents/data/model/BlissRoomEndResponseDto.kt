/*
 * Top-level Gson result of ending a room, holding success as a string and the ended payload.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

data class BlissRoomEndResponseDto(
    @SerializedName("success") private val success: String?,
    @SerializedName("ended") val ended: BlissRoomEndedDto?
)
