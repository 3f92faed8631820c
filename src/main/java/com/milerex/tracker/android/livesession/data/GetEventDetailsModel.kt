package com.milerex.tracker.android.livesession.data

/**
 * All fields are non-nullable Strings, and dates and times stay as unparsed text here.
 */
data class GetEventDetailsModel(
    val Timezone: String,
    val Tz: String,
    val meta: String,
    val response: Response,
    val server_current_time: String
) {
    /**
     * Within this file, Response means this nested class, not okhttp3.Response.
     */
    data class Response(
        val Details: List<Detail>,
        val DisplayDetails: String,
        val success: String
    ) {
        data class Detail(
            val ButtonText: String,
            val Description: String,
            val EventDate: String,
            val EventId: String,
            val EventName: String,
            val Image: String,
            val Link: String,
            val LinkType: String,
            val SubText: String,
            val EventDateTxt: String,
            val Title: String
        )
    }
}
