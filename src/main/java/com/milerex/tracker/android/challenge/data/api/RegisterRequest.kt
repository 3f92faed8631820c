/*
 * Wraps a single challenge slug, which Gson names challenge_slug in JSON.
 */
package com.milerex.tracker.android.challenge.data.api

import com.google.gson.annotations.SerializedName

data class RegisterRequest(
    @SerializedName("challenge_slug") val challengeSlug: String,
)
