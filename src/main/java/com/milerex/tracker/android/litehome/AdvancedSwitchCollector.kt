/*
 * Forwards every emission of a Unit flow to the activity's openAdvancedHome, ignoring the value
 * itself.
 */
package com.milerex.tracker.android.litehome

import kotlinx.coroutines.flow.FlowCollector

internal class AdvancedSwitchCollector(
    private val activity: LiteDashboardActivity,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.openAdvancedHome()
    }
}
