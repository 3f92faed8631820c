/*
 * Holds optional resend settings: an enabled flag, a text label and a timer_seconds count.
 */
package com.milerex.tracker.android.onboarding.data

data class ResendData(
    val enabled: Boolean? = null,
    val text: String? = null,
    val timer_seconds: Int? = null
)
