/*
 * Carries price and button strings, a footer and pay-button template, and an enabled flag, parsed
 * from JSON by Gson.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

/**
 * Any key missing from the JSON leaves its property null, so callers must null-check every field.
 */
data class BlissBottomBarDto(
    @SerializedName("price_label") val priceLabel: String?,
    @SerializedName("price_caption") val priceCaption: String?,
    @SerializedName("button_label") val buttonLabel: String?,
    @SerializedName("button_action") val buttonAction: String?,
    @SerializedName("enabled") val enabled: Boolean?,
    @SerializedName("foot") val foot: String?,
    @SerializedName("pay_button_template") val payButtonTemplate: String?
)
