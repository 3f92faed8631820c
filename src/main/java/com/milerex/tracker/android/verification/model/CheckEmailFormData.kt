/*
 * Check-email form settings parsed from JSON; each field stays null when its key is missing.
 */
package com.milerex.tracker.android.verification.model

import com.google.gson.annotations.SerializedName

data class CheckEmailFormData(
    @SerializedName("otp_length") val otpLength: Int? = null,
    @SerializedName("submit_label") val submitLabel: String? = null,
    @SerializedName("resend_link") val resendLink: ResendLinkData? = null
)
