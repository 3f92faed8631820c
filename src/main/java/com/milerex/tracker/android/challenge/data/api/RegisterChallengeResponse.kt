/*
 * Carries a success flag and an optional message, defaulting to false and null.
 */
package com.milerex.tracker.android.challenge.data.api

data class RegisterChallengeResponse(
    val success: Boolean = false,
    val message: String? = null,
)
