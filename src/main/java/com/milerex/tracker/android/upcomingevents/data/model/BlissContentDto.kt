/*
 * Gson-read pair of a url and its render_as string, both nullable.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

data class BlissContentDto(
    @SerializedName("url") val url: String?,
    @SerializedName("render_as") val renderAs: String?,
)
