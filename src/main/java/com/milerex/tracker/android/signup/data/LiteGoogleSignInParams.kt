/*
 * Bundles the inputs for LiteAuthRepository.google; theme defaults to empty.
 */
package com.milerex.tracker.android.signup.data

data class LiteGoogleSignInParams(
    val googleId: String,
    val email: String,
    val name: String,
    val onboardToken: String,
    val deviceId: String,
    val language: String,
    val theme: String = ""
)
