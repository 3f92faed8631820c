/*
 * Holds countdown values decoded by Gson, with days, hours and minutes kept as separate integers.
 */
package com.milerex.tracker.android.challenge.data.api

import com.google.gson.annotations.SerializedName

/**
 * Each unit is nullable, so a missing key leaves that unit null instead of zero.
 */
data class ChallengeCountdown(
    @SerializedName("label") val label: String? = null,
    @SerializedName("days") val days: Int? = null,
    @SerializedName("hours") val hours: Int? = null,
    @SerializedName("minutes") val minutes: Int? = null,
    @SerializedName("first_session_label") val firstSessionLabel: String? = null,
)
