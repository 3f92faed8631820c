/*
 * Holds the second deletion step's title, description and the MatchingText and MismatchText
 * strings, all parsed by Gson and nullable.
 */
package com.milerex.tracker.android.litehome.data

import com.google.gson.annotations.SerializedName

data class LiteDeleteAccountStep2(
    @SerializedName("Title") val title: String?,
    @SerializedName("Description") val description: String?,
    @SerializedName("MatchingText") val matchingText: String?,
    @SerializedName("MismatchText") val mismatchText: String?,
)
