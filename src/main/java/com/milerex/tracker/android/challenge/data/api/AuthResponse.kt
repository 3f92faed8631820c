/*
 * Pairs an authentication token string with its User in one response value.
 */
package com.milerex.tracker.android.challenge.data.api

data class AuthResponse(
    val token: String,
    val user: User
)
