/*
 * Carries journey progress as server-sent counts and preformatted texts; percent is read as given
 * and not derived from attendedCount and totalDays here.
 */
package com.milerex.tracker.android.challenge.data.api

import com.google.gson.annotations.SerializedName

/**
 * Missing counts fall back to 0 attended of 21 days at 0 percent.
 */
data class CheckoutJourney(
    @SerializedName("label") val label: String? = null,
    @SerializedName("attended_count") val attendedCount: Int = 0,
    @SerializedName("total_days") val totalDays: Int = 21,
    @SerializedName("progress_text") val progressText: String? = null,
    @SerializedName("percent_text") val percentText: String? = null,
    @SerializedName("percent") val percent: Int = 0,
)
