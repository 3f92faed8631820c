/*
 * A Gson-mapped server reply with timezone fields, meta text and server time; the nested message
 * reads the JSON key "Message".
 */
package com.milerex.tracker.android.journey.data

import com.google.gson.annotations.SerializedName

data class JoinJourneyModel(
    val Timezone: String,
    val Tz: String,
    val meta: String,
    val response: Response,
    val server_current_time: String
) {
    data class Response(
        @SerializedName("Message")
        val message: String,
        val success: String
    )
}
