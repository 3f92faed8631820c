package com.milerex.tracker.android.routine.model

import com.google.gson.annotations.SerializedName

data class CreateRoutineModel(
    @SerializedName("Timezone") private val timezone: String,
    @SerializedName("Tz") private val tz: String,
    private val meta: String,
    val response: Response,
    private val server_current_time: String
) {
    /**
     * Differs from CommonModel.Response only by the private users list. playlistId is the only
     * public field.
     */
    data class Response(
        @SerializedName("DurationTxt") private val durationTxt: String,
        @SerializedName("PlaylistId") val playlistId: String,
        @SerializedName("TotalDuration") private val totalDuration: String,
        @SerializedName("Users") private val users: List<Any>,
        private val success: String
    )
}
