/*
 * Pairs an email with a name as one immutable value.
 */
package com.milerex.tracker.android.challenge.data.api

data class LoginRequest(
    val email: String,
    val name: String,
)
