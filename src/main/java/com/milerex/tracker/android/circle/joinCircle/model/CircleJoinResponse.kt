/*
 * Top-level envelope around circle details, with server metadata and time-zone strings.
 */
package com.milerex.tracker.android.circle.joinCircle.model

data class CircleJoinResponse(
    val meta: String,
    val response: CircleResponse,
    val server_current_time: String,
    val Timezone: String,
    val Tz: String
)
