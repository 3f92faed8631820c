package com.milerex.tracker.android.signup.ui

import com.milerex.tracker.android.utils.cioEvent

/**
 * Reports that the OTP screen was shown for the email sign-up method.
 */
suspend fun otpScreenViewed() {
    // The method property is always "email"; other sign-up methods are not reported here.
    cioEvent(
        eventName = "otp_screen_viewed",
        isScreenView = true,
        extraProperties = mapOf("method" to "email")
    )
}
