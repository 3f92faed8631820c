/*
 * Copies whether the system currently allows this app's notifications into the given state, and
 * records a settings_viewed event only while settings are showing.
 */
package com.milerex.tracker.android.litehome

import androidx.compose.runtime.MutableState
import androidx.core.app.NotificationManagerCompat
import com.milerex.tracker.android.utils.cioEvent

internal suspend fun LiteDashboardActivity.syncDeviceNotifications(
    deviceNotificationsEnabled: MutableState<Boolean>,
) {
    val notificationsEnabled = NotificationManagerCompat.from(this)
        .areNotificationsEnabled()
    deviceNotificationsEnabled.value = notificationsEnabled
    if (showSettings) {
        cioEvent("settings_viewed", true)
    }
}
