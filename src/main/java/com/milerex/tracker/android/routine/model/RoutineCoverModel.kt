package com.milerex.tracker.android.routine.model

/**
 * All fields are declared non-null.
 */
data class RoutineCoverModel(
    val Timezone: String,
    val Tz: String,
    val meta: String,
    val response: Response,
    val server_current_time: String
){
    /**
     * Its success flag is typed as String, not Boolean.
     */
    data class Response(
        val RoutineCoverId: String,
        val RoutineCoverImage: String,
        val success: String
    )
}
