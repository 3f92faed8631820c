/*
 * Wraps the settings response; only response is public, and the other fields are private with no
 * accessors.
 */
package com.milerex.tracker.android.circle.notificationSetting.model

data class NotificationSettingsResponse(
    private val meta: String,
    val response: NotificationResponse,
    private val server_current_time: String,
    private val Timezone: String,
    private val Tz: String
)
