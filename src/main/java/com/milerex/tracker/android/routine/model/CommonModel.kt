package com.milerex.tracker.android.routine.model

import com.google.gson.annotations.SerializedName

data class CommonModel(
    @SerializedName("Timezone") private val timezone: String,
    @SerializedName("Tz") private val tz: String,
    private val meta: String,
    val response: Response,
    private val server_current_time: String
) {
    /**
     * Only playlistId is public. The private fields still count in equals, hashCode and toString.
     */
    data class Response(
        @SerializedName("DurationTxt") private val durationTxt: String,
        @SerializedName("PlaylistId") val playlistId: String,
        @SerializedName("TotalDuration") private val totalDuration: String,
        private val success: String
    )
}
