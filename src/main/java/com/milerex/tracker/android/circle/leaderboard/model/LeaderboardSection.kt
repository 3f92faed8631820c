/*
 * One group of entries under a type label, listed in ResponseData.details.
 */
package com.milerex.tracker.android.circle.leaderboard.model

data class LeaderboardSection(

    val type: String,

    val items: List<LeaderboardItem>
)
