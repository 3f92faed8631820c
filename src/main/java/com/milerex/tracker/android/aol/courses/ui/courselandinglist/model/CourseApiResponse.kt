/*
 * Gson mapping of the course endpoint's JSON envelope, whose response field is read by the
 * repository; keys such as Timezone and Tz match case exactly.
 */
package com.milerex.tracker.android.aol.courses.ui.courselandinglist.model

import com.google.gson.annotations.SerializedName

data class CourseApiResponse(
    @SerializedName("meta") val meta: String,
    @SerializedName("response") val response: CourseResponseData,
    @SerializedName("server_current_time") val serverCurrentTime: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
)
