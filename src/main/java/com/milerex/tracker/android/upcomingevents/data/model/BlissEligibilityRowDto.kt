/*
 * One label and value pair, both nullable, used as an element of the result's rows list.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

data class BlissEligibilityRowDto(
    @SerializedName("label") val label: String?,
    @SerializedName("value") val value: String?,
)
