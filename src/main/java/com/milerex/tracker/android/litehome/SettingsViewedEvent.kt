/*
 * Refreshes the given state with whether the app's notifications are enabled on the device. It
 * logs settings_viewed only while settings are shown.
 */
package com.milerex.tracker.android.litehome

import androidx.compose.runtime.MutableState
import androidx.core.app.NotificationManagerCompat
import com.milerex.tracker.android.utils.cioEvent

internal suspend fun LiteDashboardActivity.settingsViewedEvent(
    deviceNotificationsEnabled: MutableState<Boolean>,
) {
    deviceNotificationsEnabled.value = NotificationManagerCompat.from(this).areNotificationsEnabled()
    if (showSettings) cioEvent("settings_viewed", true)
}
