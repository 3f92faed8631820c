/*
 * Carries the response body: Gson fills details from the "Details" key, while success stays an
 * unannotated String.
 */
package com.milerex.tracker.android.circle.leaderboard.model

import com.google.gson.annotations.SerializedName

data class ResponseData(

    private val success: String,

    @SerializedName("Details") val details: List<LeaderboardSection>,

    private @SerializedName("Messages") val messages: String
)
