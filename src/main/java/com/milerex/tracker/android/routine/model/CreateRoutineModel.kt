package com.milerex.tracker.android.routine.model

data class CreateRoutineModel(
    private val Timezone: String,
    private val Tz: String,
    private val meta: String,
    val response: Response,
    private val server_current_time: String
) {
    /**
     * Differs from CommonModel.Response only by the private Users list. PlaylistId is the only
     * public field.
     */
    data class Response(
        private val DurationTxt: String,
        val PlaylistId: String,
        private val TotalDuration: String,
        private val Users: List<Any>,
        private val success: String
    )
}
