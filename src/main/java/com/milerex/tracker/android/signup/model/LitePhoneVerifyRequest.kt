/*
 * Holds the JSON request body pairing a mobile number with an OTP and a language value.
 */
package com.milerex.tracker.android.signup.model

import com.google.gson.annotations.SerializedName

data class LitePhoneVerifyRequest(
    @SerializedName("MobileNumber") private val mobileNumber: String,
    @SerializedName("OTP") private val otp: String,
    @SerializedName("Language") private val language: String,
)
