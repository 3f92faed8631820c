/*
 * Describes the high-five user list reply: time fields wrapping a Response with badge and share
 * text and the listed Items.
 */
package com.milerex.tracker.android.feeds.model

import com.google.gson.annotations.SerializedName

data class HighFiveUserListModel
(
    val Timezone: String,
    val Tz: String,
    val meta: String,
    val response: Response,
    val server_current_time: String,

    )
{
    data class Response(
        val BadgeImage : String,
        val BadgeName : String,
        val Items : List<Item>,
        val ShareDesc : String,
        val ShareTitile : String,
        val success: String,
    )
    {
        /**
         * SerializedName maps capitalized JSON keys onto these camelCase properties; the other
         * fields use their own names as keys.
         */
        data class Item(
            @SerializedName("Image") val image : String,
            @SerializedName("LastSeen") val lastSeen: String,
            @SerializedName("Name") val name : String,
            @SerializedName("Owner") val owner: String,
            @SerializedName("UserId") val userId : String,
        )

    }
}
