/*
 * Bundles the inputs for LiteAuthRepository.facebook; theme is optional and defaults to empty.
 */
package com.milerex.tracker.android.signup.data

data class LiteFacebookSignInParams(
    val snId: String,
    val name: String,
    val email: String,
    val accessToken: String,
    val onboardToken: String,
    val deviceId: String,
    val language: String,
    val theme: String = ""
)
