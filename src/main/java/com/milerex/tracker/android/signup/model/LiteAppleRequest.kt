/*
 * Request body that Gson serializes for the Apple login call, using the capitalized JSON keys
 * given in @SerializedName.
 */
package com.milerex.tracker.android.signup.model

import com.google.gson.annotations.SerializedName

/**
 * Only appleId, deviceId and language must be supplied. The others default to empty strings, which
 * Gson still writes out as keys instead of omitting them.
 */
data class LiteAppleRequest(
    @SerializedName("AppleId")           val appleId:           String,
    @SerializedName("AppleData")         val appleData:         String = "",
    @SerializedName("AuthorizationCode") val authorizationCode: String = "",
    @SerializedName("State")             val state:             String = "",
    @SerializedName("Email")             val email:             String = "",
    @SerializedName("AppleEmail")        val appleEmail:        String = "",
    @SerializedName("DeviceId")          val deviceId:          String,
    @SerializedName("Language")          val language:          String,
    @SerializedName("Theme")             val theme:             String = "",
)
