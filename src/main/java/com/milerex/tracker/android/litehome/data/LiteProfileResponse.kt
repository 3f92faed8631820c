package com.milerex.tracker.android.litehome.data

/**
 * Response body of the lite profile call.
 */
data class LiteProfileResponse(
    val meta: String?,
    val response: LiteProfileBody?,
    val server_current_time: String?,
    val Timezone: String?,
    val Tz: String?,
)
