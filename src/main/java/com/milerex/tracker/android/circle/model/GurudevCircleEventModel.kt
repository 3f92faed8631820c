package com.milerex.tracker.android.circle.model

/**
 * As a data class with no defaults, every field must be given, and the generated equals covers
 * private fields too.
 */
data class GurudevCircleEventModel(
    private val Timezone: String,
    private val Tz: String,
    private val meta: String,
    val response: Response,
    private val server_current_time: String
) {
    data class Response(
        val Details: List<Detail>,
        private val Messages: String,
        private val success: String
    ) {
        data class Detail(
            val ButtonText: String,
            val Date: String,
            private val Description: String,
            private val EventName: String,
            val Image: String,
            val Link: String,
            val LinkType: String,
            val SubText: String,
            val Title: String,
            private val YoutubeId: String
        )
    }
}
