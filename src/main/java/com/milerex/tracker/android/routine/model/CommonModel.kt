package com.milerex.tracker.android.routine.model

data class CommonModel(
    private val Timezone: String,
    private val Tz: String,
    private val meta: String,
    val response: Response,
    private val server_current_time: String
) {
    /**
     * Only PlaylistId is public. The private fields still count in equals, hashCode and toString.
     */
    data class Response(
        private val DurationTxt: String,
        val PlaylistId: String,
        private val TotalDuration: String,
        private val success: String
    )
}
