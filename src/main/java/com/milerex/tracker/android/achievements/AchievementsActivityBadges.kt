package com.milerex.tracker.android.achievements

/**
 * Background step of loading the badges: fetches them and reports whether that succeeded.
 */
suspend fun AchievementsActivity.loadBadgesResult(): Boolean {
    // The result of fetchBadges is passed on unchanged.
    val fetched = fetchBadges()
    return fetched
}
