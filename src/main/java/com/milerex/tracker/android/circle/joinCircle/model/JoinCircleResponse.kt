/*
 * Top-level envelope pairing a join result with server metadata and time-zone strings.
 */
package com.milerex.tracker.android.circle.joinCircle.model

data class JoinCircleResponse(
    val meta: String,
    val response: JoinCircleInnerResponse,
    val server_current_time: String,
    val Timezone: String,
    val Tz: String
)
