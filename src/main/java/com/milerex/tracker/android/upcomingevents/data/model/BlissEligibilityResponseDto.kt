/*
 * Wraps an eligibility reply. Success arrives as a string, and direction appears both here and
 * inside result.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

data class BlissEligibilityResponseDto(
    @SerializedName("success")   val success: String?,
    @SerializedName("direction") val direction: String?,
    @SerializedName("result")    val result: BlissEligibilityResultDto?,
)
