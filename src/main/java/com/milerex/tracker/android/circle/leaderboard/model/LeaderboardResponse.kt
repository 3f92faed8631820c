/*
 * Top-level leaderboard reply, where Gson matches these unannotated properties by their exact
 * names.
 */
package com.milerex.tracker.android.circle.leaderboard.model

data class LeaderboardResponse(

    private val meta: String,

    val response: ResponseData
)
