/*
 * Describes the badge end screen: an image, a title split into plain and accent parts, body text,
 * a primary action and share content.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

data class BlissRoomEndBadgeDto(
    @SerializedName("image") val image: String?,
    @SerializedName("title_plain") val titlePlain: String?,
    @SerializedName("title_accent") val titleAccent: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("primary") val primary: BlissRoomEndActionDto?,
    @SerializedName("share") val share: BlissRoomEndShareDto?
)
