/*
 * Links integer user and challenge ids with a status string, with Gson mapping both ids to
 * snake_case keys.
 */
package com.milerex.tracker.android.challenge.data.api

import com.google.gson.annotations.SerializedName

data class Registration(
    val id: Int,
    @SerializedName("challenge_id") val challengeId: Int,
    @SerializedName("user_id") val userId: Int,
    val status: String,
)
