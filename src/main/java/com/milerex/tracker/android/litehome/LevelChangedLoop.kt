/*
 * Suspends while collecting profile levelChanged emissions, routing each through
 * LevelChangedCollector for this activity.
 */
package com.milerex.tracker.android.litehome

internal suspend fun LiteDashboardActivity.collectLevelChanged() {
    profileViewModel.levelChanged.collect(LevelChangedCollector(this))
}
