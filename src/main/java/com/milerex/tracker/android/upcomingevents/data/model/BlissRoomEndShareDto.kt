/*
 * Subject and text for sharing the badge, read from JSON by Gson.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

data class BlissRoomEndShareDto(
    @SerializedName("subject") val subject: String?,
    @SerializedName("text") val text: String?
)
