/*
 * Describes the in-person button as Gson reads it: its label, target url and host, where to open
 * it, and footer text. Every field may be null.
 */
package com.milerex.tracker.android.upcomingevents.data.model

import com.google.gson.annotations.SerializedName

data class BlissInPersonButtonDto(
    @SerializedName("label")
    val label: String?,

    @SerializedName("url")
    val url: String?,

    @SerializedName("host")
    val host: String?,

    @SerializedName("open_in")
    val openIn: String?,

    @SerializedName("foot")
    val foot: String?,
)
