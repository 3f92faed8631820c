/*
 * Holds the JSON request body for the phone-number send step.
 */
package com.milerex.tracker.android.signup.model

import com.google.gson.annotations.SerializedName

/**
 * SignupFlag defaults to Y and Email to an empty string, so callers supply only the number and
 * language.
 */
data class LitePhoneSendRequest(
    @SerializedName("MobileNumber") private val mobileNumber: String,
    @SerializedName("SignupFlag") private val signupFlag: String = "Y",
    @SerializedName("Email") private val email: String = "",
    @SerializedName("Language") private val language: String,
)
