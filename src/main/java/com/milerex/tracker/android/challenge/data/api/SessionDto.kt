/*
 * Holds one course session as parsed from JSON by Gson, with each snake_case key bound to its
 * camelCase property through SerializedName.
 */
package com.milerex.tracker.android.challenge.data.api

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class can be built with no arguments and any absent key
 * keeps its default.
 */
data class SessionDto(
    @SerializedName("day")         val day: Int = 0,
    @SerializedName("day_label")   val dayLabel: String? = null,
    @SerializedName("title")       val title: String? = null,
    @SerializedName("subtitle")    val subtitle: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("date_label")  val dateLabel: String? = null,
    @SerializedName("starts_at")   val startsAt: String? = null,
    @SerializedName("teacher")     val teacher: TeacherDto? = null,
)
