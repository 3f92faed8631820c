package com.milerex.tracker.android.session.lite

/** The `response` part of the End-Session response. */
data class LiteEndSessionBody(
    val success: String? = null,
    val Reason: String? = null,
    val Duration: String? = null,
    val UserStreak: String? = null,
    val Confirmations: List<LiteConfirmation>? = null
)
