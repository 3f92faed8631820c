/*
 * Gson fills these classes from a routine cover reply, with timezone and server time at the top
 * and a nested response holding the cover id and image.
 */
package com.milerex.tracker.android.routine.model

import com.google.gson.annotations.SerializedName

data class RoutineCoverModel(
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String,
    val meta: String,
    val response: Response,
    val server_current_time: String
){
    /**
     * Fields without a SerializedName annotation, such as success, are read from JSON keys that
     * match their Kotlin names exactly.
     */
    data class Response(
        @SerializedName("RoutineCoverId") val routineCoverId: String,
        @SerializedName("RoutineCoverImage") val routineCoverImage: String,
        val success: String
    )
}
