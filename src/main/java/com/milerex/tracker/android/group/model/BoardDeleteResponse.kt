/*
 * Gson model of a board-delete reply: envelope fields plus ResponseData holding success, an
 * untyped "Details" list and "Messages" text.
 */
package com.milerex.tracker.android.group.model

import com.google.gson.annotations.SerializedName

data class BoardDeleteResponse(
    val meta: String,
    val response: ResponseData,
    val server_current_time: String,
    val Timezone: String,
    val Tz: String
){
    data class ResponseData(
        val success: String,
        @SerializedName("Details") val details: List<Any>,
        @SerializedName("Messages") val messages: String,
    )
}
