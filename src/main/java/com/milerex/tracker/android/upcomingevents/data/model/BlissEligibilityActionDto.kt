/*
 * Pairs a label with an action string; Gson reads both from JSON and either may be null.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

data class BlissEligibilityActionDto(
    @SerializedName("label")  val label: String?,
    @SerializedName("action") val action: String?,
)
