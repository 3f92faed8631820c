/*
 * Holds a date already split into display strings, day, short month and weekday, each of which may
 * be null.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

data class BlissDateDto(
    @SerializedName("day") val day: String?,
    @SerializedName("month_short") val monthShort: String?,
    @SerializedName("weekday") val weekday: String?,
)
