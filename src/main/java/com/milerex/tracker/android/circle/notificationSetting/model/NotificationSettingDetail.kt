/*
 * Holds one setting; the adapter matches rows by key and reads value "Y" as on.
 */
package com.milerex.tracker.android.circle.notificationSetting.model

data class NotificationSettingDetail(
    val title: String,
    val key: String,
    val value: String
)
