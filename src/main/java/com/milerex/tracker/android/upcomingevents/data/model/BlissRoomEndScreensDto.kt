/*
 * Groups the post-session and badge end screens. A JSON key that is absent leaves that screen
 * null.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

data class BlissRoomEndScreensDto(
    @SerializedName("post_session") val postSession: BlissRoomEndPostSessionDto?,
    @SerializedName("badge") val badge: BlissRoomEndBadgeDto?
)
