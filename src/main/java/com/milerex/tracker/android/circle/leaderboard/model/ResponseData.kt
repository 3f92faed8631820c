package com.milerex.tracker.android.circle.leaderboard.model

/**
 * success and Messages are private, so outside code can read only Details.
 */
data class ResponseData(

    private val success: String,

    val Details: List<LeaderboardSection>,

    private val Messages: String
)
