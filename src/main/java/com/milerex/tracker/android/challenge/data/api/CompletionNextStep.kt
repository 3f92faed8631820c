package com.milerex.tracker.android.challenge.data.api

import com.google.gson.annotations.SerializedName

/**
 * The "next step" card of the completion screen.
 */
data class CompletionNextStep(
    @SerializedName("badge") val badge: String? = null,
    @SerializedName("title_plain") val titlePlain: String? = null,
    @SerializedName("title_accent") val titleAccent: String? = null,
    @SerializedName("body") val body: String? = null,
    @SerializedName("buttons") val buttons: List<CompletionButton>? = null,
)
