/*
 * Gson maps the snake_case key prefix_text onto prefixText, and every field stays null when its
 * key is absent.
 */
package com.milerex.tracker.android.verification.model

import com.google.gson.annotations.SerializedName

data class ResendLinkData(
    @SerializedName("prefix_text")
    val prefixText: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("action")
    val action: String? = null
)
