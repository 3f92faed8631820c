/*
 * Gson model for a generic success reply, where only response is public and every field defaults
 * to an empty string.
 */
package com.milerex.tracker.android.circle.model

import com.google.gson.annotations.SerializedName

class CircleCommonSuccessModel(
    private val Timezone: String = "",
    private val Tz: String = "",
    private val meta: String = "",
    val response: CircleCommonSuccessModel.ResponseModel = CircleCommonSuccessModel.ResponseModel(),
    private val server_current_time: String = ""
) {
    /**
     * The "Messages" and "Message" JSON keys fill two separate fields, so callers must check both.
     */
    data class ResponseModel(
        val success: String = "",
        @SerializedName("Messages") val messages: String = "",
        @SerializedName("Message") val message: String = "",
        private val server_current_time: String = "",
        private val Timezone: String = "",
        private val Tz: String = ""
    )
}
