package com.milerex.tracker.android.signup.data

// Signals that a Facebook sign-in needs an email before it can go on; keeps the
// Facebook identity (`snId`/`name`/`accessToken`) so the request can be retried with one.
class FacebookEmailRequiredException(
    val snId: String,
    val name: String,
    val accessToken: String,
) : Exception("email_required")
