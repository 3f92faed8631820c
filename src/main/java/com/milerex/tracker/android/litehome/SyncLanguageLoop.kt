/*
 * Suspends while collecting languageSyncNeeded, handing each language code to
 * SyncLanguageCollector.
 */
package com.milerex.tracker.android.litehome

internal suspend fun LiteDashboardActivity.collectSyncLanguage() {
    dashboardViewModel.languageSyncNeeded.collect(SyncLanguageCollector(this))
}
