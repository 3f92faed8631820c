/*
 * Models each leaderboard display row as either a group of highlighted entries or one ordinary
 * entry.
 */
package com.milerex.tracker.android.circle.leaderboard.model

sealed class LeaderboardUiItem {

    data class Highlight(
        val items: List<LeaderboardItem>
    ) : LeaderboardUiItem()

    data class Normal(
        val item: LeaderboardItem
    ) : LeaderboardUiItem()
}
