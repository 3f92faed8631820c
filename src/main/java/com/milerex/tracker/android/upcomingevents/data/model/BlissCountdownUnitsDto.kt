/*
 * Holds the unit label strings for days, hours, minutes and seconds that BlissCountdownDto nests
 * under its units key.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

data class BlissCountdownUnitsDto(
    @SerializedName("days") val days: String?,
    @SerializedName("hours") val hours: String?,
    @SerializedName("minutes") val minutes: String?,
    @SerializedName("seconds") val seconds: String?,
)
