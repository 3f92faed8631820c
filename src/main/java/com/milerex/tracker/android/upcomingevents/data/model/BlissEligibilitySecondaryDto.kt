/*
 * Holds one secondary eligibility option that Gson reads from the JSON keys label, action and
 * event_id.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

data class BlissEligibilitySecondaryDto(
    @SerializedName("label") val label: String?,
    @SerializedName("action") val action: String?,
    @SerializedName("event_id") val eventId: Int?
)
