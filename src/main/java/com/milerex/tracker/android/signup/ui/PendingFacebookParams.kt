package com.milerex.tracker.android.signup.ui

/**
 * Pending social network params: network id, user name and access token.
 */
data class PendingFacebookParams(
    val snId: String,
    val name: String,
    val accessToken: String
)
