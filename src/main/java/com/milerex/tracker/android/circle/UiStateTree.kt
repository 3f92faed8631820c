/*
 * Represents the leaderboard screen's state as one of three cases: loading, success holding two
 * lists of entries, or an error message.
 */
package com.milerex.tracker.android.circle

import com.milerex.tracker.android.utils.Models

sealed class UiStateTree {
    object Loading : UiStateTree()
    data class SuccessLeaderboardTreeItem(val top3: List<Models.LeaderboardItem>, val others: List<Models.LeaderboardItem>) : UiStateTree()
    data class Error(val message: String) : UiStateTree()

}
