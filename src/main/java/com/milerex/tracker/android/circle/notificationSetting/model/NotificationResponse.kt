package com.milerex.tracker.android.circle.notificationSetting.model

/**
 * success is held as a string, not a Boolean.
 */
data class NotificationResponse(
    val success: String,
    val Details: List<NotificationSettingDetail>,
    val Messages: String,
)
