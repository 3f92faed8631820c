/*
 * Holds a travel eligibility prompt and link label, which Gson maps from snake_case JSON keys.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

data class BlissEligibilityTravelDto(
    @SerializedName("prompt") val prompt: String?,
    @SerializedName("link_label") val linkLabel: String?,
    @SerializedName("action") private val action: String?
)
