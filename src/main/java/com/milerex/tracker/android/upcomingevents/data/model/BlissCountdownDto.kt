/*
 * Holds countdown data read by Gson: a label, a target time string, remaining seconds, separate
 * hours, minutes and seconds, a room_open flag and nested unit labels.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

data class BlissCountdownDto(
    @SerializedName("label") val label: String?,
    @SerializedName("target_at") val targetAt: String?,
    @SerializedName("remaining_seconds") val remainingSeconds: Long?,
    @SerializedName("hours") val hours: Int?,
    @SerializedName("minutes") val minutes: Int?,
    @SerializedName("seconds") val seconds: Int?,
    @SerializedName("room_open") val roomOpen: Boolean?,
    @SerializedName("units") val units: BlissCountdownUnitsDto?,
)
