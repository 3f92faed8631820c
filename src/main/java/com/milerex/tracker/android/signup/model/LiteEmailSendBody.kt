package com.milerex.tracker.android.signup.model

import com.google.gson.annotations.SerializedName

/**
 * Response body of the e-mail OTP send call.
 */
data class LiteEmailSendBody(
    @SerializedName("success")          val success:          String?,
    @SerializedName("Status")           val status:           String?,
    @SerializedName("Email")            val email:            String?,
    @SerializedName("IsExistingUser")   val isExistingUser:   Boolean?,
    @SerializedName("CodeLength")       val codeLength:       Int?,
    @SerializedName("ResendSeconds")    val resendSeconds:    Int?,
    @SerializedName("ExpiresInSeconds") val expiresInSeconds: Int?,
    @SerializedName("Destination")      val destination:      String?,
    @SerializedName("Reason")           val reason:           String?
)
