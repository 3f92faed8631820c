/*
 * Holds four nullable text fields that Gson reads from snake_case JSON keys.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

/**
 * A key absent from the JSON leaves the matching field null.
 */
data class BlissNoPassesDto(
    @SerializedName("nav_title") val navTitle: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("button_label") val buttonLabel: String?,
)
