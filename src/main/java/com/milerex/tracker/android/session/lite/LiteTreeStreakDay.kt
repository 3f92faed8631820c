/*
 * One day entry of a tree streak, its JSON keys mapped to lowercase properties that stay null when
 * absent.
 */
package com.milerex.tracker.android.session.lite

import com.google.gson.annotations.SerializedName

data class LiteTreeStreakDay(
    @SerializedName("Day") val day: String? = null,
    @SerializedName("Status") val status: String? = null,
    @SerializedName("Icon") val icon: String? = null,
    @SerializedName("Text") val text: String? = null,
)
