package com.milerex.tracker.android.challenge.data.api

import com.google.gson.annotations.SerializedName

/**
 * One footer entry; action is "back_to_home", "share_certificate" or null for plain text.
 */
data class CompletionFooterItem(
    @SerializedName("label") val label: String? = null,
    @SerializedName("style") val style: String? = null,
    @SerializedName("action") val action: String? = null,
)
