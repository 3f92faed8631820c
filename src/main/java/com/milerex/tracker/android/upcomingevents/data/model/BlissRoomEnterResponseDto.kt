/*
 * Gson result of entering a room, holding only a success string.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

data class BlissRoomEnterResponseDto(
    @SerializedName("success") private val success: String?
)
