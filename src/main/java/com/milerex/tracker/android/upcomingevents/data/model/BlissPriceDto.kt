/*
 * Holds a price that Gson reads from the JSON keys cents, currency and label. A key missing from
 * the JSON stays null.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

data class BlissPriceDto(
    @SerializedName("cents") private val cents: Int?,
    @SerializedName("currency") private val currency: String?,
    @SerializedName("label") val label: String?
)
