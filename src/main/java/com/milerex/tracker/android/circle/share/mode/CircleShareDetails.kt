/*
 * Holds the text and copy code for the circle share sheet, read by Gson from capitalized JSON
 * keys.
 */
package com.milerex.tracker.android.circle.share.mode

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so the class can be built with no arguments. InviteTitle and
 * InviteDescription lack SerializedName, so Gson matches them by field name.
 */
data class CircleShareDetails(
    @SerializedName("Icon") val icon: String = "",
    @SerializedName("Title") val title: String = "",
    @SerializedName("HighlightTitle") val highlightTitle: List<String>? = null,
    @SerializedName("Description") val description: String = "",
    @SerializedName("InviteText") val inviteText: String = "",
    @SerializedName("CircleCopyCode") val circleCopyCode: String = "",
    val InviteTitle: String = "",
    @SerializedName("HighlightText") val highlightText: List<String>? = null,
    val InviteDescription: String = "",
)
