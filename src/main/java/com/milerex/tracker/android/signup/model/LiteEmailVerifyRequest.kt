/*
 * All four strings are required; Gson writes the code under the key OTP beside Email, DeviceId and
 * Language.
 */
package com.milerex.tracker.android.signup.model

import com.google.gson.annotations.SerializedName

data class LiteEmailVerifyRequest(
    @SerializedName("Email")    val email: String,
    @SerializedName("OTP")      val otp: String,
    @SerializedName("DeviceId") val deviceId: String,
    @SerializedName("Language") val language: String
)
