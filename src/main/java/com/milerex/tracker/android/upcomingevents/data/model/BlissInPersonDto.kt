/*
 * Wraps the in-person section: whether it is allowed, a radius in whole miles, its content and its
 * button. Each field is nullable and read from snake_case JSON keys.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

data class BlissInPersonDto(
    @SerializedName("allowed")
    val allowed: Boolean?,

    @SerializedName("radius_miles")
    val radiusMiles: Int?,

    @SerializedName("content")
    val content: BlissContentDto?,

    @SerializedName("button")
    val button: BlissInPersonButtonDto?,
)
