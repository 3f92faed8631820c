/*
 * Four optional bonus fields, each bound by @SerializedName to the JSON key of the same name.
 */
package com.milerex.tracker.android.challenge.data.api

import com.google.gson.annotations.SerializedName

data class ChallengeBonus(
    @SerializedName("label") val label: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("author") val author: String? = null,
    @SerializedName("lock") val lock: Boolean? = null
)
