/*
 * Gson maps three required strings to the JSON keys Email, DeviceId and Language.
 */
package com.milerex.tracker.android.signup.model

import com.google.gson.annotations.SerializedName

data class LiteEmailSendRequest(
    @SerializedName("Email")    val email: String,
    @SerializedName("DeviceId") val deviceId: String,
    @SerializedName("Language") val language: String
)
