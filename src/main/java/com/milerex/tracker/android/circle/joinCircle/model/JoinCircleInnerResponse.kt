package com.milerex.tracker.android.circle.joinCircle.model

/**
 * success is a String, and Details is untyped. CircleId alone has a default and may be left out
 * when built in code.
 */
data class JoinCircleInnerResponse(
    val success: String,
    val Details: List<Any>,
    val Messages: String,
    val CircleId: String = "",
    val InviteApproval: String
)
