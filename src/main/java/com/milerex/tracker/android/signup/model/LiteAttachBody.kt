/*
 * Gson maps an attach response onto these nullable fields, with @SerializedName pairing each
 * property to its capitalized JSON key, so a missing key leaves that property null.
 */
package com.milerex.tracker.android.signup.model

import com.google.gson.annotations.SerializedName

data class LiteAttachBody(
    @SerializedName("success") val success: String?,
    @SerializedName("UserId") val userId: String?,
    @SerializedName("OnboardToken") val onboardToken: String?,
    @SerializedName("LinkedCount") val linkedCount: Int?,
    @SerializedName("PracticeMode") val practiceMode: String?,
    @SerializedName("Reason") val reason: String?,
)
