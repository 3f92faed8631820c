package com.milerex.tracker.android.challenge.data.api

import com.google.gson.annotations.SerializedName

/**
 * A next-step button; style "secondary" or blank.
 */
data class CompletionButton(
    @SerializedName("label") val label: String? = null,
    @SerializedName("style") val style: String? = null,
    @SerializedName("link") val link: CompletionBonusLink? = null,
)
