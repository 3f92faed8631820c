package com.milerex.tracker.android.achievements

/**
 * Background step of loading the trophy data: fetches it, hands the received text to
 * [setTrophyText] and reports whether the fetch succeeded.
 */
suspend fun AchievementsActivity.loadTrophyResult(setTrophyText: (String) -> Unit): Boolean {
    // setTrophyText receives whatever text fetchTrophyData supplies, and the fetch's own result is
    // returned.
    val fetched = fetchTrophyData { text -> setTrophyText(text) }
    return fetched
}
