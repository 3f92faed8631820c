/*
 * Gson maps the JSON fields "Details" and "Messages" to the settings list and the message text.
 */
package com.milerex.tracker.android.circle.notificationSetting.model

import com.google.gson.annotations.SerializedName

data class NotificationResponse(
    val success: String,
    @SerializedName("Details") val details: List<NotificationSettingDetail>,
    @SerializedName("Messages") val messages: String,
)
