package com.milerex.tracker.android.challenge.data.api

import com.google.gson.annotations.SerializedName

/**
 * One stat box of the completion screen; value is text, e.g. "21".
 */
data class CompletionStat(
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("value") val value: String? = null,
)
