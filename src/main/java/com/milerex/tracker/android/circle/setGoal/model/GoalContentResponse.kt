/*
 * Outer reply that wraps GoalContentData together with the server's time and timezone fields.
 */
package com.milerex.tracker.android.circle.setGoal.model

data class GoalContentResponse (
    val meta: String,
    val response: GoalContentData,
    val server_current_time: String,
    val Timezone: String,
    val Tz: String)
