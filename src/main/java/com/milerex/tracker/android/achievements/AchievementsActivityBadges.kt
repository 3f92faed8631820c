package com.milerex.tracker.android.achievements

/**
 * Background step of loading the badges: fetches them into rows and reports whether that succeeded.
 */
suspend fun AchievementsActivity.loadBadgesResult(rows: ArrayList<HashMap<String, String>>): Boolean {
    // The result of fetchBadges is passed on unchanged.
    val fetched = fetchBadges(rows)
    return fetched
}
