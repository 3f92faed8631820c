/*
 * Holds the server's reply to an OTP check, mapped from snake_case JSON keys. Only status and
 * verifiedEmail are public; the other properties are private to the class.
 */
package com.milerex.tracker.android.verification.model

import com.google.gson.annotations.SerializedName

data class VerifyOtpResponse(
    @SerializedName("success")
    private val success: Boolean = false,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("verification_token")
    private val verificationToken: String? = null,
    @SerializedName("glad_record_id")
    private val gladRecordId: String? = null,
    @SerializedName("unlocked_practices")
    private val unlockedPractices: List<String> = emptyList(),
    @SerializedName("verified_email")
    val verifiedEmail: String? = null
)
