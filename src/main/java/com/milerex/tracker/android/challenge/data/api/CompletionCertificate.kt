package com.milerex.tracker.android.challenge.data.api

import com.google.gson.annotations.SerializedName

/**
 * The certificate block of the completion response; any key may be missing.
 */
data class CompletionCertificate(
    @SerializedName("url") val url: String? = null,
    @SerializedName("user_name") val userName: String? = null,
    @SerializedName("honor_line") val honorLine: String? = null,
    @SerializedName("challenge_title") val challengeTitle: String? = null,
    @SerializedName("completion_date") val completionDate: String? = null,
)
