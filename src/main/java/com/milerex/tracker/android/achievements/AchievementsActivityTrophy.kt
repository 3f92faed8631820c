package com.milerex.tracker.android.achievements

/**
 * Background step of loading the trophy data: fetches it into rows, hands the received text to
 * [setTrophyText] and reports whether the fetch succeeded.
 */
suspend fun AchievementsActivity.loadTrophyResult(rows: ArrayList<HashMap<String, String>>, setTrophyText: (String) -> Unit): Boolean {
    // setTrophyText receives whatever text fetchTrophyData supplies, and the fetch's own result is
    // returned.
    val fetched = fetchTrophyData(rows) { text -> setTrophyText(text) }
    return fetched
}
