/*
 * Describes one challenge as a data class whose snake_case JSON keys map to camelCase properties
 * through Gson's SerializedName annotations.
 */
package com.milerex.tracker.android.challenge.data.api

import com.google.gson.annotations.SerializedName

/**
 * Constructor callers must give id, slug and title; every other property defaults to null, except
 * totalDays, which defaults to 21, and registeredCount, which defaults to 0.
 */
data class Challenge(
    val id: Int,
    val slug: String,
    val title: String,
    val subtitle: String? = null,
    val description: String? = null,
    val teacher: Teacher? = null,
    @SerializedName("total_days") val totalDays: Int = 21,
    @SerializedName("daily_time_label") val dailyTimeLabel: String? = null,
    @SerializedName("zoom_url") val zoomUrl: String? = null,
    @SerializedName("starts_at") val startsAt: String? = null,
    @SerializedName("ends_at") val endsAt: String? = null,
    @SerializedName("registered_count") val registeredCount: Int = 0
)
