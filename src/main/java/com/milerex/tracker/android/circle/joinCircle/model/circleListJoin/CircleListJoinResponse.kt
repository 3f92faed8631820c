/*
 * Carries a required meta string, an optional CircleResponse and three optional strings named for
 * server time and timezone.
 */
package com.milerex.tracker.android.circle.joinCircle.model.circleListJoin

data class CircleListJoinResponse(
    val meta: String,
    val response: CircleResponse?,
    val server_current_time: String?,
    val Timezone: String?,
    val Tz: String?
)
