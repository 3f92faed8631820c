/*
 * Logs each profile level change as a level_changed event. It then opens the advanced home for
 * "advanced" or reloads the lite dashboard for any other level.
 */
package com.milerex.tracker.android.litehome

import com.milerex.tracker.android.utils.cioEvent

import kotlinx.coroutines.flow.FlowCollector

internal class LevelChangedCollector(
    private val activity: LiteDashboardActivity,
) : FlowCollector<String> {
    override suspend fun emit(level: String) {
        cioEvent("level_changed", extraProperties = mapOf("level" to level))
        if (level == "advanced") {
            activity.openAdvancedHome()
        } else {
            activity.dashboardViewModel.loadDashboard()
        }
    }
}
