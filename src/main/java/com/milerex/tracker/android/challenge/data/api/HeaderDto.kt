/*
 * Gson model for a header made of a plain title part, an accented title part and a summary, each
 * optional.
 */
package com.milerex.tracker.android.challenge.data.api

import com.google.gson.annotations.SerializedName

data class HeaderDto(
    @SerializedName("title_plain") val titlePlain: String? = null,
    @SerializedName("title_accent") val titleAccent: String? = null,
    @SerializedName("summary") val summary: String? = null,
)
