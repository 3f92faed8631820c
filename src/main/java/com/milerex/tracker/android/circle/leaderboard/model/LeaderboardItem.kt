package com.milerex.tracker.android.circle.leaderboard.model

/**
 * Private Id can't be read outside, but still counts in equals and hashCode.
 */
data class LeaderboardItem(

    private val Id: String,

    val Number: String,

    val Name: String,

    val ProfileImage: String,

    val TotalMinutes: String,

    val Icon: String
)
