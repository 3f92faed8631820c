/*
 * Suspends while collecting switchToAdvanced, opening the advanced home for each emission.
 */
package com.milerex.tracker.android.litehome

internal suspend fun LiteDashboardActivity.collectSwitchToAdvanced() {
    dashboardViewModel.switchToAdvanced.collect(AdvancedSwitchCollector(this))
}
