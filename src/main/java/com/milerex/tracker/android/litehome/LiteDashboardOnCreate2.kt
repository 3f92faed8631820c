/*
 * Composes the lite dashboard shell. It intercepts back presses and starts two flow collectors
 * tied to the composition. It also wraps the dashboard content in an offline gate that can retry
 * or switch to the advanced home.
 */
package com.milerex.tracker.android.litehome

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember

@Composable
internal fun LiteDashboardOnCreate2(activity: LiteDashboardActivity) {
    // Back closes settings first, then returns from the profile tab to meditation, and only
    // otherwise finishes the whole task affinity.
    val onBack = remember(activity) {
        {
            if (activity.showSettings) {
                activity.showSettings = false
            } else if (activity.selectedTab == LiteTab.PROFILE) {
                activity.selectedTab = LiteTab.MEDITATION
            } else {
                activity.finishAffinity()
            }
        }
    }
    BackHandler(true, onBack)
    // Keyed on Unit, each collector starts once and is cancelled when this composable leaves the
    // composition.
    LaunchedEffect(Unit) {
        activity.collectLevelChanged()
    }
    LaunchedEffect(Unit) {
        activity.collectSyncLanguage()
    }
    // A retry always reloads the dashboard, and it reloads the profile only when the profile tab
    // is open.
    val onReload = remember(activity) {
        {
            activity.dashboardViewModel.loadDashboard()
            if (activity.selectedTab == LiteTab.PROFILE) {
                activity.profileViewModel.loadProfile()
            }
        }
    }
    val onSwitchToAdvanced = remember(activity) {
        {
            activity.openAdvancedHome()
        }
    }
    LiteOfflineGate(
        activity.connectivityViewModel,
        onSwitchToAdvanced,
        onRetry = onReload,
    ) {
        LiteDashboardOnCreate6(activity)
    }
}
