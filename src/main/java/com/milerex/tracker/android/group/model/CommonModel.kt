/*
 * Describes a Gson-parsed JSON reply whose only public part is a response carrying a success value
 * and message text.
 */
package com.milerex.tracker.android.group.model

import com.google.gson.annotations.SerializedName

data class CommonModel(

    private val Timezone: String,

    private val Tz: String,

    private val meta: String,

    val response: Response,

    private val server_current_time: String
) {
    /**
     * Message and Messages are separate JSON keys, each read into its own field.
     */
    data class Response(

        val success: String,

        @SerializedName("Message") val message: String,

        @SerializedName("Messages") val messages: String
    )
}
