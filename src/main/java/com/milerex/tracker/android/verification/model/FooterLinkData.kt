package com.milerex.tracker.android.verification.model

import com.google.gson.annotations.SerializedName

/**
 * The footer line under the verify-email form: prefix text, then a link label with its action.
 */
data class FooterLinkData(
    @SerializedName("prefix_text")
    val prefixText: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("link_type")
    val linkType: String? = null
)
