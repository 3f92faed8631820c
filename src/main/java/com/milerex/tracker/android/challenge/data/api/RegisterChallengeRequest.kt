/*
 * Wraps a single challenge id, which Gson names challenge_id in JSON.
 */
package com.milerex.tracker.android.challenge.data.api

import com.google.gson.annotations.SerializedName

data class RegisterChallengeRequest(
    @SerializedName("challenge_id") val challengeId: String,
)
