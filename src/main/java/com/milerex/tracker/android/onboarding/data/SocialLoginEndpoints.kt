/*
 * Groups three endpoint strings for the send, verify and signin steps.
 */
package com.milerex.tracker.android.onboarding.data

/**
 * Any of the three may be null.
 */
data class SocialLoginEndpoints(
    val send: String? = null,
    val verify: String? = null,
    val signin: String? = null
)
