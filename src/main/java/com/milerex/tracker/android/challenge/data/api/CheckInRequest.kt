/*
 * Request body naming a challenge by its slug and the day being checked in; both fields are
 * required.
 */
package com.milerex.tracker.android.challenge.data.api

import com.google.gson.annotations.SerializedName

data class CheckInRequest(
    @SerializedName("challenge_slug") private val challengeSlug: String,
    private val day: Int,
)
