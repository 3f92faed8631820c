package com.milerex.tracker.android.signup.model

import com.google.gson.annotations.SerializedName

/**
 * Response body of the e-mail OTP verify call.
 */
data class LiteEmailVerifyBody(
    @SerializedName("success")          val success: String?,
    @SerializedName("Status")           val status: String?,
    @SerializedName("Email")            val email: String?,
    @SerializedName("IsExistingUser")   val isExistingUser: Boolean?,
    @SerializedName("AttemptsLeft")     val attemptsLeft: Int?,
    @SerializedName("Reason")           val reason: String?,
    @SerializedName("Details")          val details: LiteSessionDetails?
)
