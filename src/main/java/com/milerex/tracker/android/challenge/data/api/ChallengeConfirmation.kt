/*
 * Holds a challenge confirmation payload decoded by Gson, nesting a countdown, a bonus and a list
 * of checklist entries.
 */
package com.milerex.tracker.android.challenge.data.api

import com.google.gson.annotations.SerializedName

/**
 * A missing checklist decodes to null rather than an empty list.
 */
data class ChallengeConfirmation(
    @SerializedName("headline") val headline: String? = null,
    @SerializedName("subtext") val subtext: String? = null,
    @SerializedName("countdown") val countdown: ChallengeCountdown? = null,
    @SerializedName("bonus") val bonus: ChallengeBonus? = null,
    @SerializedName("checklist") val checklist: List<ChallengeChecklistItem>? = null,
)
