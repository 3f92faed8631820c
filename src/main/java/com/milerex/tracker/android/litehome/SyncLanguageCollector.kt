/*
 * Passes each language code emitted by a flow to the activity's syncLanguageFromDashboard, one
 * emission at a time.
 */
package com.milerex.tracker.android.litehome

import kotlinx.coroutines.flow.FlowCollector

internal class SyncLanguageCollector(
    private val activity: LiteDashboardActivity,
) : FlowCollector<String> {
    override suspend fun emit(languageCode: String) {
        activity.syncLanguageFromDashboard(languageCode)
    }
}
