package com.milerex.tracker.android.challenge.data.api

import com.google.gson.annotations.SerializedName

/**
 * Where a bonus or next-step button leads: type is "weblink", "popup" or "deep_link".
 */
data class CompletionBonusLink(
    @SerializedName("type") val type: String? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("event_name") val eventName: String? = null,
)
