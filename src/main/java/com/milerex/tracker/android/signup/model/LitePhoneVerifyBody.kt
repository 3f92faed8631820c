/*
 * Holds the parsed JSON reply to submitting an OTP for a mobile number.
 */
package com.milerex.tracker.android.signup.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable since keys may be absent; AttemptsLeft parses as an Int, and only
 * NextScreen, success, IsExistingUser and Reason are public.
 */
data class LitePhoneVerifyBody(
    @SerializedName("success") val success: String?,
    @SerializedName("Status") private val status: String?,
    @SerializedName("IsExistingUser") val isExistingUser: String?,
    @SerializedName("UserId") private val userId: String?,
    @SerializedName("NextScreen") val nextScreen: String?,
    @SerializedName("NextAction") private val nextAction: String?,
    @SerializedName("AttemptsLeft") private val attemptsLeft: Int?,
    @SerializedName("Reason") val reason: String?,
)
