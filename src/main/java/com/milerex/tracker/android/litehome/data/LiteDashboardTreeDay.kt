/*
 * One day's status, icon and text, which Gson reads from capitalized JSON keys such as "Day" and
 * "Status".
 */
package com.milerex.tracker.android.litehome.data

import com.google.gson.annotations.SerializedName

data class LiteDashboardTreeDay(
    @SerializedName("Day") val day: String?,
    @SerializedName("Status") val status: String?,
    @SerializedName("Icon") val icon: String?,
    @SerializedName("Text") val text: String?
)
