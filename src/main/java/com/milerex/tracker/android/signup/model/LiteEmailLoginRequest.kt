/*
 * Gson writes these six strings under the PascalCase JSON keys named in the annotations.
 */
package com.milerex.tracker.android.signup.model

import com.google.gson.annotations.SerializedName

/**
 * Email, device ID and language are required; the other three default to empty strings, which Gson
 * still writes as keys.
 */
data class LiteEmailLoginRequest(
    @SerializedName("Email")            val email: String,
    @SerializedName("DeviceId")         val deviceId: String,
    @SerializedName("Language")         val language: String,
    @SerializedName("WebTransactionId") val webTransactionId: String = "",
    @SerializedName("GiftCode")         val giftCode: String = "",
    @SerializedName("Theme")            val theme: String = ""
)
