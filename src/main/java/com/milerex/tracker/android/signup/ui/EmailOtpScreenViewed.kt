/*
 * Sends the email OTP screen view event through cioEvent with true and channel set to email.
 */
package com.milerex.tracker.android.signup.ui

import com.milerex.tracker.android.utils.cioEvent

fun logEmailOtpScreenViewed() = cioEvent(
    "email_otp_screen_viewed",
    true,
    mapOf("channel" to "email")
)
