/*
 * Gson-parsed poll reply with timezone strings, meta, server time and a nested response.
 */
package com.milerex.tracker.android.group.model

import com.google.gson.annotations.SerializedName

data class PollModel(
    val Timezone: String,
    val Tz: String,
    val meta: String,
    val response: Response,
    val server_current_time: String
) {
    /**
     * Maps the JSON key "Details" to details and leaves its items untyped.
     */
    data class Response(
        @SerializedName("Details") val details: List<Any>,
        val success: String
    )
}
