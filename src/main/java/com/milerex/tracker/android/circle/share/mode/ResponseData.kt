/*
 * Pairs a success string with share details read from the Details key.
 */
package com.milerex.tracker.android.circle.share.mode

import com.google.gson.annotations.SerializedName

data class ResponseData(
    val success: String = "",
    @SerializedName("Details") val details: CircleShareDetails? = null,
)
