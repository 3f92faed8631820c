/*
 * Groups a nested no-passes object with retry and dismiss labels, each read by Gson from
 * snake_case JSON keys.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

data class BlissCommonDto(
    @SerializedName("no_passes") val noPasses: BlissNoPassesDto?,
    @SerializedName("retry_label") val retryLabel: String?,
    @SerializedName("dismiss_label") val dismissLabel: String?
)
