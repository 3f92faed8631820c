/*
 * Sends the mobile OTP screen view event through cioEvent with true and channel set to phone.
 */
package com.milerex.tracker.android.signup.ui

import com.milerex.tracker.android.utils.cioEvent

fun logMobileOtpScreenViewed() = cioEvent(
    "mobile_otp_screen_viewed",
    true,
    mapOf("channel" to "phone")
)
