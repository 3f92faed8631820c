package com.milerex.tracker.android.session.lite

import com.google.gson.annotations.SerializedName

/** The `response` part of the End-Session response. */
data class LiteEndSessionBody(
    val success: String? = null,
    @SerializedName("Reason") val reason: String? = null,
    @SerializedName("Duration") val duration: String? = null,
    @SerializedName("UserStreak") val userStreak: String? = null,
    @SerializedName("Confirmations") val confirmations: List<LiteConfirmation>? = null
)
